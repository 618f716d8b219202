/*
 * Concrete binding that shows a ProfileUser's initials and full name above a RecyclerView.
 * setProfile stores the user, sets bit 0x1 and schedules a rebind, while invalidateAll sets bit
 * 0x2. executeBindings copies and clears the flags under the lock. When either bit is set, it
 * builds the initials and the full name and writes them to nameText and idText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.zenrador.fismobile.view.EqualWidthHeightTextView;
import app.accountactivity.ProfileMapper;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.text.StringsKt;

/**
 * Binding class for profile name display.
 */
public final class ProfileNameBinding extends ProfileBinding2 {

    public static final SparseIntArray idMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    public final TextView idText;

    static {
        idMap.put(R.id.recycler_view, 3);
    }

    public ProfileNameBinding(final View view, final androidx.databinding.DataBindingComponent component) {
        // There are four slots: the root at 0, the two texts at 1 and 2, and the RecyclerView at
        // 3. The RecyclerView is the only one of these with an entry in idMap.
        final Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, idMap);
        super(component, view, (EqualWidthHeightTextView) bindings[1], (RecyclerView) bindings[3]);

        this.nameText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.idText = (TextView) bindings[2];
        this.idText.setTag(null);
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        // The profile is read once, after the flags are taken, so a whole pass uses a single
        // profile value.
        final ProfileUser profile1 = this.mProfile;
        final String initials;
        final String name;
        if ((dirty & 0x3L) != 0) {
            // First letters of the first and the last name, each left out when missing
            final Character firstInitial = StringsKt.getOrNull(profile1.getFirstName(), 0);
            final Character lastInitial = StringsKt.getOrNull(profile1.getLastName(), 0);
            // For example, "Ann" and "Lee" give "AL", an empty first name gives "L", and two empty
            // names give "".
            initials = "" + (firstInitial != null ? firstInitial : "")
                    + (lastInitial != null ? lastInitial : "");
            name = ProfileMapper.getUserFullName(profile1);
        } else {
            initials = null;
            name = null;
        }
        // This uses the same mask as the earlier check, so the texts are set only in the pass that
        // computed them.
        if ((dirty & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, initials);
            TextViewBindingAdapter.setText(this.idText, name);
        }
    }

    @Override
    public final void setProfile(final ProfileUser profile) {
        this.mProfile = profile;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask, so the first pass after construction fills both texts.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId,
                           final Object object,
                           final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
