package app.webview;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import java.util.Objects;

/**
 * Navigation arguments of the claims portal: the claim to open it on, or none for the portal's
 * start page.
 */
public final class ClaimsPortalArgs implements NavArgs {
    private final AccountActivityItem claimDetails;

    public ClaimsPortalArgs(AccountActivityItem claimDetails) {
        this.claimDetails = claimDetails;
    }

    public ClaimsPortalArgs() {
        this(null);
    }

    public static ClaimsPortalArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ClaimsPortalArgs.class.getClassLoader());
        return new ClaimsPortalArgs(bundle.containsKey("claimDetails") ? (AccountActivityItem) bundle.getParcelable("claimDetails") : null);
    }

    public AccountActivityItem getClaimDetails() {
        return claimDetails;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("claimDetails", claimDetails);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClaimsPortalArgs && Objects.equals(claimDetails, ((ClaimsPortalArgs) other).claimDetails);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(claimDetails);
    }

    @Override
    public String toString() {
        return "ClaimsPortalArgs(claimDetails=" + claimDetails + ")";
    }
}
