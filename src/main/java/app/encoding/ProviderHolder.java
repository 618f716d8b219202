/*
 * Copies the builder's provider into a final field, casting it to Provider.
 */
package app.encoding;

import app.builder.ProviderBuilder;

public final class ProviderHolder {
    public final Provider provider;

    public ProviderHolder(ProviderBuilder builder) {
        this.provider = (Provider) builder.provider;
    }
}
