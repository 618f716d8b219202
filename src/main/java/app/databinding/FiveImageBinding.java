/*
 * Binds a layout whose root is several sibling views rather than one: the five images are
 * collected from the root array, their tags cleared, and every root view tagged with this binding.
 * No expressions are bound, so a pass only clears the dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FiveImageBinding extends IconsBinding {
    public long mDirtyFlags = -1L;

    public FiveImageBinding(DataBindingComponent bindingComponent, View[] viewArr) {
        // With no id map, mapBindings finds all five images by their tags across every root view.
        this(bindingComponent, viewArr, ViewDataBinding.mapBindings(bindingComponent, viewArr, 5, null, null));
    }

    private FiveImageBinding(DataBindingComponent bindingComponent, View[] viewArr, Object[] bindings) {
        // The first root view stands in as the binding's root for the base class.
        super(bindingComponent, viewArr[0], (ImageView) bindings[0], (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4]);
        this.iconOne.setTag(null);
        ((ImageView) this.iconTwo).setTag(null);
        ((ImageView) this.iconThree).setTag(null);
        ((ImageView) this.iconFour).setTag(null);
        ((ImageView) this.iconFive).setTag(null);
        // Marks each root view, since there is no single view to hold the tag.
        setRootTag(viewArr);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
