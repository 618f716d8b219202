/*
 * Builds the base authentication provider from the three default-auth Property2 values that
 * CredentialStore exposes, reading them when the provider is constructed.
 */
package app.common;

import com.zenrador.fismobile.api.interceptor.BaseAuthenticationProvider;

import app.state.Property2;

public final class DefaultAuthenticationProvider extends BaseAuthenticationProvider {
    public DefaultAuthenticationProvider() {
        super((Property2) CredentialStore.defaultAuthPrimary.getValue(), (Property2) CredentialStore.defaultAuthSecondary.getValue(), (Property2) CredentialStore.defaultAuthTertiary.getValue());
    }
}
