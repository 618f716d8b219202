/*
 * Holds a single product API service for injection; the constructor rejects a null service before
 * storing it.
 */
package app.provider;

import com.zenrador.fismobile.api.service.ApiProductService;

public final class ProductServiceHolder {
    public final ApiProductService productService;

    public ProductServiceHolder(ApiProductService service) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(service, "service");
        this.productService = service;
    }
}
