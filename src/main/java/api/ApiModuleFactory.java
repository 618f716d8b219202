/*
 * Collects the server endpoints and the user-facing network error texts, and turns them into the
 * ApiModule that API calls go through. The constructor copies each field of ApiUrls and
 * ApiMessages into ApiModule's own nested types, so ApiModule never reads these wrapper classes.
 * ApiUrls takes every endpoint from ServerSetting.address when it is built. RepoConfiguration
 * carries a single feature flag. The nested classes are immutable value holders whose equals,
 * hashCode and toString follow their fields.
 */
package api;

import com.zenrador.fismobile.api.interceptor.UserInfoProvider;
import com.zenrador.fismobile.api.ApiModule;

import api.services.ApiServices;

import kotlin.jvm.internal.Intrinsics;

public final class ApiModuleFactory {

    /**
     * Built once in the constructor from the given URLs, messages and user info provider.
     */
    public final ApiModule apiModule;
    public ApiServices sessionStore;
    public final RepoConfiguration repoConfiguration;

    public ApiModuleFactory(ApiUrls urls, ApiMessages messages, UserInfoProvider appConfig, RepoConfiguration repoConfiguration) {
        this.repoConfiguration = repoConfiguration;
        // Argument order must match ApiModule.ApiUrls: host, base, sma, gateway, then sendGrid
        // URL. All are plain Strings, so a swap still compiles and sends requests to the wrong
        // endpoint.
        ApiModule.ApiUrls apiUrls = new ApiModule.ApiUrls(urls.host, urls.baseUrl, urls.smaUrl, urls.gatewayUrl, urls.sendGridUrl);
        ApiModule.ApiMessages apiMessages = new ApiModule.ApiMessages(messages.messageSocketTimeoutException, messages.messageSSLHandshakeException, messages.messageJsonError, messages.messageConnectionException);
        this.apiModule = new ApiModule(apiUrls, apiMessages, appConfig);
    }

    /**
     * The only constructor sets supportsCarryoverFeature to true, so every instance built here
     * equals every other.
     */
    public static final class RepoConfiguration {

        public final boolean supportsCarryoverFeature;

        public RepoConfiguration() {
            this.supportsCarryoverFeature = true;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ApiModuleFactory.RepoConfiguration) {
                    ApiModuleFactory.RepoConfiguration other = (ApiModuleFactory.RepoConfiguration) o;
                    if (this.supportsCarryoverFeature == other.supportsCarryoverFeature) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Maps true to 1 and false to 0. The check below keeps that result, so equal flags
            // give equal hashes, as equals requires.
            int result = this.supportsCarryoverFeature ? 1 : 0;
            if (result != 0) {
                result = 1;
            }

            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("RepoConfiguration(supportsCarryoverFeature=");
            builder.append(this.supportsCarryoverFeature);
            builder.append(")");
            return builder.toString();
        }
    }

    public static final class ApiMessages {

        public final String messageSocketTimeoutException;
        public final String messageSSLHandshakeException;
        public final String messageJsonError;
        public final String messageConnectionException;

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("ApiMessages(messageSocketTimeoutException=");
            builder.append(this.messageSocketTimeoutException);
            builder.append(", messageSSLHandshakeException=");
            builder.append(this.messageSSLHandshakeException);
            builder.append(", messageJsonError=");
            builder.append(this.messageJsonError);
            builder.append(", messageConnectionException=");
            return builder.append(this.messageConnectionException).append(")").toString();
        }

        @Override
        public int hashCode() {
            // Uses the usual 31-multiplier scheme over the fields in declaration order: ((a*31 +
            // b)*31 + c)*31 + d, where a..d are the four message hashes. Each field must be
            // non-null here, because calling hashCode on null throws NullPointerException, even
            // though equals accepts nulls.
            int result = this.messageSocketTimeoutException.hashCode() * 31;
            result = (result + this.messageSSLHandshakeException.hashCode()) * 31;
            result = (result + this.messageJsonError.hashCode()) * 31;
            return this.messageConnectionException.hashCode() + result;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ApiModuleFactory.ApiMessages) {
                    ApiModuleFactory.ApiMessages other = (ApiModuleFactory.ApiMessages) o;
                    // Compares all four texts by value with null-safe checks, so distinct
                    // instances with the same texts are equal.
                    if (Intrinsics.areEqual(this.messageSocketTimeoutException, other.messageSocketTimeoutException) && Intrinsics.areEqual(this.messageSSLHandshakeException, other.messageSSLHandshakeException) && Intrinsics.areEqual(this.messageJsonError, other.messageJsonError) && Intrinsics.areEqual(this.messageConnectionException, other.messageConnectionException)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public ApiMessages(String messageSocketTimeoutException, String messageSSLHandshakeException, String messageJsonError, String messageConnectionException) {
            this.messageSocketTimeoutException = messageSocketTimeoutException;
            this.messageSSLHandshakeException = messageSSLHandshakeException;
            this.messageJsonError = messageJsonError;
            this.messageConnectionException = messageConnectionException;
        }
    }

    public static final class ApiUrls {

        public final String host;
        public final String baseUrl;
        public final String smaUrl;
        public final String gatewayUrl;
        public final String sendGridUrl;

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("ApiUrls(host=");
            builder.append(this.host);
            builder.append(", baseUrl=");
            builder.append(this.baseUrl);
            builder.append(", smaUrl=");
            builder.append(this.smaUrl);
            builder.append(", gatewayUrl=");
            builder.append(this.gatewayUrl);
            builder.append(", sendGridUrl=");
            return builder.append(this.sendGridUrl).append(")").toString();
        }

        @Override
        public int hashCode() {
            // Same scheme over five fields: with hashes h, b, s, g, m the result is
            // (((h*31+b)*31+s)*31+g)*31+m, and int overflow wraps. None of the five may be null.
            int result = this.host.hashCode() * 31;
            result = (result + this.baseUrl.hashCode()) * 31;
            result = (result + this.smaUrl.hashCode()) * 31;
            result = (result + this.gatewayUrl.hashCode()) * 31;
            return this.sendGridUrl.hashCode() + result;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ApiModuleFactory.ApiUrls) {
                    ApiModuleFactory.ApiUrls other = (ApiModuleFactory.ApiUrls) o;
                    if (Intrinsics.areEqual(this.host, other.host) && Intrinsics.areEqual(this.baseUrl, other.baseUrl) && Intrinsics.areEqual(this.smaUrl, other.smaUrl) && Intrinsics.areEqual(this.gatewayUrl, other.gatewayUrl) && Intrinsics.areEqual(this.sendGridUrl, other.sendGridUrl)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * ServerSetting.address is read once here, so reassigning it later does not change an
         * existing instance.
         */
        public ApiUrls() {
            // HttpUrl.get throws IllegalArgumentException for an address that is not a well-formed
            // http or https URL. host() keeps only the host name, without scheme, port or path.
            this.host = okhttp3.HttpUrl.get(ServerSetting.address).host();
            this.baseUrl = ServerSetting.address;
            // The suffixes are joined by plain concatenation, so the address must end with "/" or
            // its last segment runs into "gateway". smaUrl and gatewayUrl come out identical.
            this.smaUrl = ServerSetting.address + "gateway/api/";
            this.gatewayUrl = ServerSetting.address + "gateway/api/";
            this.sendGridUrl = ServerSetting.address + "v3/mail/";
        }
    }
}
