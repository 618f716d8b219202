/*
 * Event params that carry a payload, either a list or an Account.
 */
package app.analytics;

import com.zenrador.fismobile.repository.model.account.Account;

import java.util.List;

public final class DetailsParams extends AnalyticsEventParams {
    public final Object payload;

    /**
     * The list form passes nulls to the base params, so no screen is set.
     */
    public DetailsParams(List paycheckData) {
        super(null, null);
        this.payload = paycheckData;
    }

    /**
     * Passes "details" and the given screen to the base.
     */
    public DetailsParams(Account account, AnalyticsScreen screen) {
        super("details", screen);
        this.payload = account;
    }
}
