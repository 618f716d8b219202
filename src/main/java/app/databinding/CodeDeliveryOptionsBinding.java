package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

import signup.viewmodel.SignupDeliveryOptionsViewModel;

/**
 * The code delivery choice (fragment_two_fa_verification): three option boxes, a progress bar and
 * two buttons. It binds no expressions; the screens set the boxes and listeners themselves.
 */
public final class CodeDeliveryOptionsBinding extends ChecklistBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.progress_bar, 1);
        viewIdIndex.put(R.id.first_option_box, 2);
        viewIdIndex.put(R.id.second_option_box, 3);
        viewIdIndex.put(R.id.third_option_box, 4);
        viewIdIndex.put(R.id.primary_button, 5);
        viewIdIndex.put(R.id.secondary_button, 6);
    }

    public long dirtyFlags = -1L;

    public CodeDeliveryOptionsBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, viewIdIndex));
    }

    private CodeDeliveryOptionsBinding(View view, Object[] bindings) {
        super(null, view, (Button) bindings[5], (CheckBox) bindings[2], (CheckBox) bindings[3], (CheckBox) bindings[4],
                (ProgressBar) bindings[1], (Button) bindings[6]);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(SignupDeliveryOptionsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
