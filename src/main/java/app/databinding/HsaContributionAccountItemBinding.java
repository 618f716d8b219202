/*
 * Shows one HSA contribution account row: type label, nickname, bank name, masked account and
 * routing numbers, and an edit button hidden for one status value. setAccount and setViewModel
 * store their value, set a dirty bit and request a rebind. executeBindings() refreshes the texts
 * when the account bit or the full-rebind bit is set, and it attaches the three click listeners
 * only on a full rebind. Each click reaches select() through an IndexClickListener carrying its
 * id. select() forwards the click to the current ProfileNavigationCallbacks and does nothing while
 * none is set.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.profile.AccountType;
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;
import com.zenrador.fismobile.view.TitledLinearLayout;
import app.accountactivity.ProfileMapper;
import app.click.ProfileNavigationCallbacks;

public final class HsaContributionAccountItemBinding extends HsaContributionAccountBinding implements app.statement2.IndexClickListener.IndexCallback {

    /**
     * Starts as all bits set, so every field counts as dirty until the first executeBindings() clears it.
     */
    public long dirtyFlags = -1L;
    public final TextView detailsLink;
    public final TextView accountTypeText;
    public final TextView nicknameText;
    public final TextView bankNameText;
    public final TextView accountNumberText;
    public final TextView routingNumberText;
    public final Button editButton;
    public final Button removeButton;
    /**
     * The three listeners are built once in the constructor and never replaced, which is why they
     * are attached only on a full rebind.
     */
    public final app.statement2.IndexClickListener detailsClickListener;
    public final app.statement2.IndexClickListener editClickListener;
    public final app.statement2.IndexClickListener removeClickListener;

    public HsaContributionAccountItemBinding(View rootView, DataBindingComponent component) {
        // Nine slots, found through binding tags only: the root at 0, then the eight row views at
        // 1 to 8.
        Object[] objects = mapBindings(component, rootView, 9, null, null);
        super(rootView, component);
        ((TitledLinearLayout) objects[0]).setTag(null);
        detailsLink = (TextView) objects[1];
        detailsLink.setTag(null);
        accountTypeText = (TextView) objects[2];
        accountTypeText.setTag(null);
        nicknameText = (TextView) objects[3];
        nicknameText.setTag(null);
        bankNameText = (TextView) objects[4];
        bankNameText.setTag(null);
        accountNumberText = (TextView) objects[5];
        accountNumberText.setTag(null);
        routingNumberText = (TextView) objects[6];
        routingNumberText.setTag(null);
        editButton = (Button) objects[7];
        editButton.setTag(null);
        removeButton = (Button) objects[8];
        removeButton.setTag(null);

        rootView.setTag(R.id.dataBinding,this);
        // The listeners are created before invalidateAll(), so they exist when the rebind it
        // schedules runs.
        detailsClickListener = new app.statement2.IndexClickListener(this,1);
        editClickListener = new app.statement2.IndexClickListener(this,2);
        removeClickListener = new app.statement2.IndexClickListener(this,3);
                invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized(this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        // dirty bits: 1 = account, 2 = view model, 4 = full rebind
        HsaContributionAccount account = this.account;
        boolean showEdit = false;
        int type = 0;
        String bank = null, nick = null, accMasked = null, routMasked = null;

        if ((5L & dirty) != 0L) {
            // A null account makes this check throw, so setAccount must get a non-null account
            // before bindings run; the full rebind scheduled by the constructor also reaches this
            // block.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(account, "<this>");
            String routingNumbTrimmed = app.profile.HsaAccountNumbers.lastFourDigits(account.getRoutingNumber());
            String accountNumber = app.profile.HsaAccountNumbers.lastFourDigits(account.getNumber());
            // Example: an account with status 1 gives showEdit false, and setVisibleOrGone then
            // hides the edit button.
            showEdit = account.getStatus() != 1;
            AccountType t = account.getType();
            bank = account.getBankName();
            nick = account.getNickname();
            routMasked = routingNumberText.getResources().getString(R.string.hsa_contribution_account_number_mask, routingNumbTrimmed);
            accMasked = accountNumberText.getResources().getString(R.string.hsa_contribution_account_number_mask, accountNumber);
            // The label comes back as an int, and setText(int) below uses it as a string resource
            // id.
            type = ProfileMapper.getAccountTypeLabel(t);
        }
        // Bit 2 has no branch here, so a new view model changes nothing on screen; it is read only
        // when select() runs.
        if ((dirty & 4L) != 0L) {
            detailsLink.setOnClickListener(detailsClickListener);
            editButton.setOnClickListener(editClickListener);
            removeButton.setOnClickListener(removeClickListener);
        }
        if ((dirty & 5L) != 0L) {
            accountTypeText.setText(type);
            TextViewBindingAdapter.setText(nicknameText, nick);
            TextViewBindingAdapter.setText(bankNameText, bank);
            TextViewBindingAdapter.setText(accountNumberText, accMasked);
            TextViewBindingAdapter.setText(routingNumberText, routMasked);
            app.common.UiExtensionsKt.setVisibleOrGone(editButton, showEdit);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any set or rebind is still waiting for executeBindings().
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit is set, which replaces the starting -1, so the
            // constructor's call makes the first pass attach the listeners and fill the texts.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object data, int change) {
        return false;
    }

    @Override
    public final void setAccount(HsaContributionAccount account) {
        this.account = account;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void setViewModel(ProfileNavigationCallbacks viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    // listener ids: 1 = details link, 2 = edit button, 3 = remove button
    @Override
    public final void select(int mode) {
        // The view model is read at click time, so a click before setViewModel, or after it is set
        // to null, does nothing. Ids map to callbacks as 1 to onEditProfile, 2 to onAddDependent
        // and 3 to onDismiss, and any other id is ignored.
        if (mode == 1) {
            ProfileNavigationCallbacks dir = viewModel;
            boolean valid = dir != null;
            if (valid) {
                dir.onEditProfile();
            }
        } else if (mode == 2) {
            ProfileNavigationCallbacks dir = viewModel;
            boolean valid = dir != null;
            if (valid) {
                dir.onAddDependent();
            }
        } else if (mode == 3) {
            ProfileNavigationCallbacks dir = viewModel;
            boolean valid = dir != null;
            if (valid) {
                dir.onDismiss();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
