/*
 * Binds a contact-us screen that has no data variables: the constructor resolves eight views and
 * hands seven of them to ProgressFooterBinding, and executeBindings only clears the dirty flags
 * because nothing is bound. invalidateAll and the -1 start value mark the binding pending so the
 * library runs one empty bind pass after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;

public final class ContactUsBinding2 extends ProgressFooterBinding {

    /**
     * Maps the view ids to slots 1 to 7; slot 0 is the root TitledLinearLayout.
     */
    public static final SparseIntArray VIEW_IDS;
    public ContactUsBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, (ViewDataBinding.IncludedLayouts) null, VIEW_IDS));
    }

    /**
     * The base constructor's argument order differs from slot order, e.g. the back button in slot
     * 7 comes first and the progress bar in slot 1 sixth, so a layout change must update both
     * VIEW_IDS and this call.
     */
    private ContactUsBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (Button) bindings[7],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (ProgressBar) bindings[1],
                (TextView) bindings[2]
        );
        TitledLinearLayout rootLayout = (TitledLinearLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.progress_bar, 1);
        VIEW_IDS.put(R.id.title, 2);
        VIEW_IDS.put(R.id.message, 3);
        VIEW_IDS.put(R.id.contact_us_email, 4);
        VIEW_IDS.put(R.id.or_text, 5);
        VIEW_IDS.put(R.id.phone_text, 6);
        VIEW_IDS.put(R.id.back_button, 7);
    }

    /**
     * Nonzero means a bind is pending; -1 holds every bit until the first executeBindings zeroes
     * it.
     */
    public long mDirtyFlags = -1L;


    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int localFieldId) {
        return false;

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
