/*
 * Builds the base authentication provider from the three alternate-auth Property2 values that
 * CredentialStore exposes, reading them when the provider is constructed.
 */
package app.common;

import com.zenrador.fismobile.api.interceptor.BaseAuthenticationProvider;

import app.state.Property2;

public final class AlternateAuthenticationProvider extends BaseAuthenticationProvider {
    public AlternateAuthenticationProvider() {
        super((Property2) CredentialStore.alternateAuthPrimary.getValue(), (Property2) CredentialStore.alternateAuthSecondary.getValue(), (Property2) CredentialStore.alternateAuthTertiary.getValue());
    }
}
