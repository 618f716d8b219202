/*
 * Binds a contact layout with an email icon and text and a phone icon and text, and hands three of
 * those four views to the image-title base class. Construction maps five slots, clears the root's
 * tag, registers this binding on the root view and schedules a bind. That bind only resets the
 * dirty flags, since no variables exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;

public final class ContactUsBinding extends ImageTitleBinding  {

    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;

    public ContactUsBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Five slots: the root at 0 plus the four ids in viewIdIndexes at 1 to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdIndexes));
    }

    private ContactUsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base class receives the email text (slot 2), the email icon (slot 1) and the phone
        // text (slot 4) in that order; the phone icon in slot 3 is left out.
        super(bindingComponent, view, (TextView) bindings[2], (ImageView) bindings[1], (TextView) bindings[4]);
        // only type-checked; the base class does not hold this view
        ImageView phoneIcon = (ImageView) bindings[3];
        ((TitledLinearLayout) bindings[0]).setTag(null);

        // Lets the binding be found again from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIdIndexes.put( R.id.contact_us_ic_email , 1);
        viewIdIndexes.put( R.id.contact_us_email , 2);
        viewIdIndexes.put( R.id.login_problems_ic_phone , 3);
        viewIdIndexes.put( R.id.login_problems_phone , 4);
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
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
