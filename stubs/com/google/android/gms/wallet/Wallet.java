package com.google.android.gms.wallet;

import android.app.Activity;

import com.google.android.gms.common.api.Api;

/**
 * Stand-in for Google Pay's Wallet entry point (play-services-wallet, not served by any registry):
 * the options (environment, theme) and the wallet objects client, with only what the savings card
 * screen calls.
 */
public final class Wallet {
    private Wallet() {
    }

    /** The wallet API's options: the environment (1 production, 3 test) and the theme. */
    public static final class WalletOptions implements Api.ApiOptions.HasOptions {
        public final int environment;
        public final int theme;

        private WalletOptions(Builder builder) {
            this.environment = builder.environment;
            this.theme = builder.theme;
        }

        public static final class Builder {
            private int environment = 3;
            private int theme = 1;

            public Builder setEnvironment(int environment) {
                this.environment = environment;
                return this;
            }

            public Builder setTheme(int theme) {
                this.theme = theme;
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions(this);
            }
        }
    }

    public static WalletObjectsClient getWalletObjectsClient(Activity activity, WalletOptions options) {
        return new WalletObjectsClient(activity, options);
    }
}
