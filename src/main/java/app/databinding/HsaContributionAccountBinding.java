/*
 * Abstract binding for the account details layout with two variables: an account and a
 * ProfileNavigationCallbacks view model. The protected fields hold the current values and the
 * getters read them. The abstract setters leave storing new values to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.click.ProfileNavigationCallbacks;
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;

public abstract class HsaContributionAccountBinding extends ViewDataBinding {
    public static final int ZERO;
    protected HsaContributionAccount account;
    // Kotlin's `binding.account = value` goes through this getter to the setter (a rebind), not the field.
    public HsaContributionAccount getAccount() { return account; }
    protected ProfileNavigationCallbacks viewModel;
    public ProfileNavigationCallbacks getViewModel() { return viewModel; }

    static {
        ZERO = 0;
    }

    /**
     * An implementation must assign the protected field, or getAccount keeps returning the old
     * value.
     */
    public abstract void setAccount(HsaContributionAccount account);

    public abstract void setViewModel(ProfileNavigationCallbacks viewModel);
    public HsaContributionAccountBinding(View root, Object dataBindingComponent) {
        super(dataBindingComponent, root, 0);
    }

    public static HsaContributionAccountBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_hsa_contributions_account_details, root, attachToRoot, null);
    }
}
