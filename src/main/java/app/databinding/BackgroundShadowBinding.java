package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

/**
 * Binding for a FrameLayout holding a background image and a shadow view; only the image reaches
 * the superclass.
 */
public final class BackgroundShadowBinding extends ImageOnlyBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    // Non-zero while a rebind is pending
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is the FrameLayout root, so two ids need an array size of 3.
        viewIds.put(R.id.backgroundImage, 1);
        viewIds.put(R.id.shadowView, 2);
    }

    /**
     * Binds the views of an inflated layout.
     * @param root The root view
     * @param bindingComponent The binding component
     */
    public BackgroundShadowBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private BackgroundShadowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The shadow view in slot 2 is located but not kept.
        super(bindingComponent, root, (ImageView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Keeps this binding on the root so the view is not bound again.
        root.setTag(R.id.dataBinding, this);
        // Marks dirty and requests the first pass.
        invalidateAll();
    }

    /**
     * @see ViewDataBinding#hasPendingBindings()
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * @see ViewDataBinding#invalidateAll()
     */
    @Override
    public void invalidateAll() {
        // Writes under the same lock that hasPendingBindings reads under.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // The layout observes no fields, so a field change never needs a rebind
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * @see ViewDataBinding#executeBindings()
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
