/*
 * Shows the nickname of one HSA contribution account in a text view. setAccount stores the account
 * and raises flag 0x1, invalidateAll raises 0x2, and executeBindings clears both under the lock
 * and, if either was set, writes the nickname into nicknameText, or null when no account is set.
 */
package app.databinding;

import android.view.View;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class HsaContributionAccountBinding2 extends HsaAccountBinding {
    public final android.widget.TextView nicknameText;

    public HsaContributionAccountBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Two slots and no id map: slot 0 is the root layout and slot 1 the nickname view, both
        // found by their binding tags.
        this(bindingComponent, root, HsaContributionAccountBinding2.mapBindings(bindingComponent, root, 2, null, null));
    }
    private HsaContributionAccountBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.nicknameText = ((android.widget.TextView) bindings[1]);
        this.nicknameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // account
        HsaContributionAccount account = this.account;
        // account.nickname
        java.lang.String accountNickname = null;
        // account != null
        boolean accountJavaLangObjectNull = false;

        // With no account the nickname stays null and that null is still written, so the text view
        // does not keep an earlier account's name.
        if ((dirtyFlags & 0x3L) != 0) {

            accountJavaLangObjectNull = (account) != (null);
            if (accountJavaLangObjectNull) {

                accountNickname = account.getNickname();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nicknameText, accountNickname);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): account
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setAccount( HsaContributionAccount Account) {
        // The account is assigned before the flag so the requested rebind reads the new value; the
        // flag is OR'd in, so a pending 0x2 from invalidateAll is kept.
        this.account = Account;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind()
        ;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
