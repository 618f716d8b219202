/*
 * Binds the sign-up question screen: an email field, an error text, a submit button and an
 * included sign-in footer layout, whose binding becomes inputFieldView in the base class.
 * dirtyFlags carries bit 0 when the footer binding reports a change and bit 1 as the full refresh
 * set by invalidateAll. invalidateAll, hasPendingBindings and executeBindings each handle this
 * binding's flags first and then delegate to the footer binding, so the footer is refreshed and
 * checked along with the screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

public final class SignUpBinding4 extends InputFieldBinding2 {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(6);
        includes = layouts;
        // The footer is included in the root (slot 0) and its binding fills slot 1. Slots 2 to 5
        // are found by resource id, and the loading view in slot 2 is not passed to the base
        // class.
        layouts.setIncludes(0, new String[]{"layout_sign_in_footer"}, new int[]{1}, new int[]{R.layout.layout_sign_in_footer});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.sign_up_questions_loading, 2);
        sparseIntArray.put(R.id.email_question, 3);
        sparseIntArray.put(R.id.errorView, 4);
        sparseIntArray.put(R.id.submitButton, 5);
    }

    public SignUpBinding4(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewIds));
    }

    private SignUpBinding4(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] objArr) {
        super(bindingComponent, view, (EditText) objArr[3], (TextView) objArr[4], (SummaryBinding2) objArr[1], (Button) objArr[5]);
        this.dirtyFlags = -1L;
        ViewDataBinding binding = this.inputFieldView;
        // Registers the footer as a contained binding so its rebinds run through this one; this is
        // skipped if no footer binding was found.
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((LinearLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.inputFieldView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int fieldIndex, Object obj, int propertyId) {
        // Only field index 0, the footer, is handled; any other index reports no change.
        if (fieldIndex != 0) {
            return false;
        }
        return onChangeInputFieldView((SummaryBinding2) obj, propertyId);
    }

    private boolean onChangeInputFieldView(SummaryBinding2 signInFooterBinding, int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.inputFieldView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.inputFieldView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
