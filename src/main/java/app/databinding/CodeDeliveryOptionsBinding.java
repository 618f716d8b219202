/*
 * Maps the code delivery views into binding slots and shows the view model's e-mail address and
 * phone numbers on the option boxes. Changes reach the boxes through dirty bits. setViewModel sets
 * the view model bit, and observable changes arrive through onFieldChange on registrations 0
 * (e-mail) and 1 (phones). executeBindings then rebinds only the boxes whose bits are set. Every
 * change of the bits is made under the binding's lock, and the bits are cleared when a pass
 * starts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

import java.util.List;

import app.common.FormatUtils;

import signup.viewmodel.SignupDeliveryOptionsViewModel;

/**
 * The code delivery choice (fragment_two_fa_verification): three option boxes, a progress bar and
 * two buttons. The boxes follow CheckedChangeListener's indexes: the first is the e-mail address,
 * the second and third the first and second phone numbers; a box with nothing to show is hidden.
 * The screens set the listeners themselves.
 */
public final class CodeDeliveryOptionsBinding extends ChecklistBinding {
    /**
     * Slot of each view in the array mapBindings returns. Slot 0 is the root, and 7 slots are
     * requested for slots 0 to 6.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.progress_bar, 1);
        viewIdIndex.put(R.id.first_option_box, 2);
        viewIdIndex.put(R.id.second_option_box, 3);
        viewIdIndex.put(R.id.third_option_box, 4);
        viewIdIndex.put(R.id.primary_button, 5);
        viewIdIndex.put(R.id.secondary_button, 6);
    }

    /**
     * Starts with all bits set, before invalidateAll replaces them with the invalidate-all bit.
     */
    public long dirtyFlags = -1L;

    public CodeDeliveryOptionsBinding(View view) {
        // The null component means no DataBindingComponent is used for these bindings.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, viewIdIndex));
    }

    private CodeDeliveryOptionsBinding(View view, Object[] bindings) {
        // Each cast takes the slot given in viewIdIndex; a view of the wrong type in the layout
        // throws here.
        super(null, view, (Button) bindings[5], (CheckBox) bindings[2], (CheckBox) bindings[3], (CheckBox) bindings[4],
                (ProgressBar) bindings[1], (Button) bindings[6]);
        // Tagging the root with this binding lets the data binding library find it again from the
        // view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /** Bits: 0x1 emailAddress, 0x2 phoneNumbers, 0x4 viewModel, 0x8 invalidate-all. */
    @Override
    public void setViewModel(SignupDeliveryOptionsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SignupDeliveryOptionsViewModel model = this.viewModel;
        // 0xd is e-mail, view model and invalidate-all. For example, a phone list change sets only
        // 0x2, and 0x2 & 0xd is 0, so the e-mail box is left as it is.
        if ((flags & 0xdL) != 0L) {
            ObservableField<String> email = model != null ? model.emailAddress : null;
            // Registering again on each pass moves observation to the current view model's field,
            // or drops it when that field is null.
            updateRegistration(0, email);
            String address = email != null ? email.get() : null;
            firstOptionBox.setText(FormatUtils.maskEmail(address));
            // A null, empty or whitespace-only address hides the first box.
            firstOptionBox.setVisibility(address == null || address.trim().isEmpty() ? View.GONE : View.VISIBLE);
        }
        // 0xe is phones, view model and invalidate-all.
        if ((flags & 0xeL) != 0L) {
            ObservableField<List<String>> phones = model != null ? model.phoneNumbers : null;
            updateRegistration(1, phones);
            List<String> numbers = phones != null ? phones.get() : null;
            CheckBox[] boxes = {secondOptionBox, thirdOptionBox};
            for (int i = 0; i < boxes.length; i++) {
                // With a one-number list, the second box shows that number and the third is
                // hidden. A null list hides both boxes.
                String phone = numbers != null && i < numbers.size() ? numbers.get(i) : null;
                boxes[i].setText(FormatUtils.formatPhone(phone, ""));
                boxes[i].setVisibility(phone == null ? View.GONE : View.VISIBLE);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 on registration 0 or 1 is taken. Returning false for anything else means
        // no rebind is scheduled for it.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= localFieldId == 0 ? 1L : 2L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted by id; setViewModel is the only way to set the view model.
        return false;
    }
}
