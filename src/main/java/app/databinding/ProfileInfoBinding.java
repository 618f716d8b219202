/*
 * Shows three observable strings of a ProviderListItem (phone, displayName and address) in three
 * TextViews and keeps them current. setViewModel and changes to those fields set bits in
 * dirtyFlags. executeBindings takes and clears the bits under the lock, then re-reads and
 * re-registers only the fields whose bits are set and writes only the affected TextViews. Bits 0,
 * 1 and 2 belong to phone, displayName and address, bit 3 to the view model and bit 4 to a full
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.provider.search.ProviderListItem;

import com.fbas.fismobile.R;

public final class ProfileInfoBinding extends AccountSummaryBinding2
{
    /**
     * Gives the two image views slots 4 and 5 of the six-slot array that mapBindings fills; slots
     * 1 to 3 hold the TextViews and slot 0 the root.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;
    
    static {
        VIEW_ID_MAP = new SparseIntArray();
        ProfileInfoBinding.VIEW_ID_MAP.put(R.id.phoneImageView, 4);
        ProfileInfoBinding.VIEW_ID_MAP.put(R.id.locationImageView, 5);
    }
    
    public ProfileInfoBinding(final View view, final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, ProfileInfoBinding.VIEW_ID_MAP));
    }
    
    private ProfileInfoBinding(final View view, final DataBindingComponent bindingComponent, final Object[] array) {
        super(bindingComponent, view, (TextView) array[3], (TextView) array[2], (TextView) array[1]);
        this.dirtyFlags = -1L;
        this.summaryLabel.setTag(null);
        ((LinearLayout) array[0]).setTag(null);
        this.summaryValue.setTag(null);
        this.summaryHint.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and is bound in a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ProviderListItem mViewModel = this.mViewModel;
        String s = null;
        String s2;
        String s3;
        if ((dirtyFlags & 0x1FL) != 0x0L) {
            // Mask 0x19 is the phone bit plus the view-model and full-rebind bits, so a new view
            // model or invalidateAll refreshes phone as well.
            if ((dirtyFlags & 0x19L) != 0x0L) {
                ObservableField<String> field;
                if (mViewModel != null) {
                    field = mViewModel.phone;
                }
                else {
                    field = null;
                }
                // Moves local field 0's listener onto the current phone field, or drops it when
                // there is none, so later phone changes reach onFieldChange with id 0.
                this.updateRegistration(0, field);
                if (field != null) {
                    s2 = field.get();
                }
                else {
                    s2 = null;
                }
            }
            else {
                s2 = null;
            }
            if ((dirtyFlags & 0x1AL) != 0x0L) {
                ObservableField<String> field2;
                if (mViewModel != null) {
                    field2 = mViewModel.displayName;
                }
                else {
                    field2 = null;
                }
                this.updateRegistration(1, field2);
                if (field2 != null) {
                    s3 = field2.get();
                }
                else {
                    s3 = null;
                }
            }
            else {
                s3 = null;
            }
            if ((dirtyFlags & 0x1CL) != 0x0L) {
                ObservableField<String> field3;
                if (mViewModel != null) {
                    field3 = mViewModel.address;
                }
                else {
                    field3 = null;
                }
                this.updateRegistration(2, field3);
                if (field3 != null) {
                    s = field3.get();
                }
            }
        }
        else {
            s2 = null;
            s3 = null;
        }
        // Example: only phone changed, so dirtyFlags is 0x1. 0x1 & 0x19 is non-zero while 0x1A and
        // 0x1C give zero, so only summaryValue is rewritten.
        if ((dirtyFlags & 0x1CL) != 0x0L) {
            TextViewBindingAdapter.setText(this.summaryLabel, s);
        }
        if ((dirtyFlags & 0x19L) != 0x0L) {
            TextViewBindingAdapter.setText(this.summaryValue, s2);
        }
        if ((dirtyFlags & 0x1AL) != 0x0L) {
            TextViewBindingAdapter.setText(this.summaryHint, s3);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone selects every branch in executeBindings, because each mask includes it.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Routes local field ids 0, 1 and 2 (phone, displayName, address) to bits 0x1, 0x2 and
        // 0x4. Only property id 0 counts, and returning true lets the base class schedule a
        // rebind.
        boolean b = false;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    return false;
                }
                return this.onPhoneFlagChanged(n2);
            }
            return this.onLocationFlagChanged(n2);
        }
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                b = true;
            }
        }
        return b;
    }
    
    @Override
    public final void setViewModel(final ProviderListItem mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            // Bit 3 makes executeBindings re-read and re-register all three fields from the new
            // model.
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(58);
        this.requestRebind();
    }
    
    public final boolean onPhoneFlagChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    public final boolean onLocationFlagChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
