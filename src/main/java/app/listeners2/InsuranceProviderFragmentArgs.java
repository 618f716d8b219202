/*
 * Navigation arguments for an insurance provider screen: a destination id to return to and a
 * string resource for a button title. Both are ints and default to the main graph and the home
 * string. fromBundle reads each key if it is present. Equality and hashing cover both fields.
 */
package app.listeners2;

import android.os.Bundle;

import com.fbas.fismobile.R;

import app.beneficiaries.BundleArgs;

import androidx.navigation.NavArgs;

public final class InsuranceProviderFragmentArgs implements NavArgs {

    public final int returnDirection;
    public final int buttonTitle;

    public InsuranceProviderFragmentArgs() {
        this(R.id.main_graph, R.string.home);
    }

    public static InsuranceProviderFragmentArgs fromBundle(Bundle bundle) {
        // returnDirection is checked through BundleArgs.hasArgument, while buttonTitle uses a
        // plain containsKey. A missing key falls back to its default, so an empty bundle gives the
        // same args as the no-argument constructor.
        int returnDirection = BundleArgs.hasArgument(bundle, "bundle", InsuranceProviderFragmentArgs.class, "returnDirection") ? bundle.getInt("returnDirection") : R.id.main_graph;
        int buttonTitle = bundle.containsKey("buttonTitle") ? bundle.getInt("buttonTitle") : R.string.home;
        return new InsuranceProviderFragmentArgs(returnDirection, buttonTitle);
    }

    public InsuranceProviderFragmentArgs(int returnDirection, int buttonTitle) {
        this.returnDirection = returnDirection;
        this.buttonTitle = buttonTitle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof InsuranceProviderFragmentArgs)) return false;
        InsuranceProviderFragmentArgs that = (InsuranceProviderFragmentArgs) object;
        if (this.returnDirection != that.returnDirection) return false;
        return this.buttonTitle == that.buttonTitle;
    }

    @Override
    public int hashCode() {
        // Combines the two fields with the usual multiplier of 31, so equal args always hash
        // equal.
        int result = returnDirection;
        result = 31 * result + buttonTitle;
        return result;
    }

    @Override
    public String toString() {
        return "InsuranceProviderFragmentArgs(" + "returnDirection=" + returnDirection + ", " +
                "buttonTitle=" + buttonTitle + ")";
    }
}
