package com.zenrador.fismobile;

import app.product.ProductViewModel;
import app.provider.ProductServiceHolder;

/**
 * View-model definition for ProductViewModel; its single dependency is ProductServiceHolder from
 * the scope.
 */
public final class MetaViewModelDefinition extends zd.i_2 implements yd.p_2 {
    public static final MetaViewModelDefinition instance = new MetaViewModelDefinition();

    public MetaViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        zh.a_2 koinScope = (zh.a_2) obj;
        xh.a_2 parametersHolder = (xh.a_2) obj2;
        zd.h_2.f(koinScope, "$this$viewModel");
        zd.h_2.f(parametersHolder, "it");
        return new ProductViewModel((ProductServiceHolder) koinScope.b(null, zd.x_2.a(ProductServiceHolder.class), null));
    }
}
