/*
 * Abstract binding that holds an HsaContributionAccount, set through the subclass's setAccount,
 * and reserves no observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;

/**
 * Binding class to present an HSA account.
 */
public abstract class HsaAccountBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    /**
     * Public and not final, so writing it directly skips setAccount.
     */
    public HsaContributionAccount account;

    public HsaAccountBinding(final View root,
                             final Object component) {
        super(component, root, 0);
    }

    public abstract void setAccount(final HsaContributionAccount account);
}
