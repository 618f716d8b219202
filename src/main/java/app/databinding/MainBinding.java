/*
 * Binds the main activity layout: a DrawerLayout root with a header included under the frame in
 * slot 1, a main container, a bottom menu, a fragment container, a blur view and a side menu.
 * mapBindings fills eight slots from VIEW_INCLUDES and VIEW_IDS, and the constructor hands seven
 * of them to MainActivityBinding, attaching the header as a contained child binding. All binding
 * work forwards to that child: executeBindings runs it, invalidateAll invalidates it and
 * onFieldChange sets bit 1 when it reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.bottommenu.BottomMenuView;
import com.zenrador.fismobile.view.sidemenu.SideMenuView;

import eightbitlab.com.blurview.BlurView;

public final class MainBinding extends MainActivityBinding {

    public static final ViewDataBinding.IncludedLayouts VIEW_INCLUDES =
            new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray VIEW_IDS;

    public MainBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, VIEW_INCLUDES, VIEW_IDS));
    }

    private MainBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (DrawerLayout) bindings[0],
                (BlurView) bindings[6],
                (BottomMenuView) bindings[4],
                (FrameLayout) bindings[1],
                (AbstractIconContainerBinding) bindings[2],
                (ConstraintLayout) bindings[3],
                (SideMenuView) bindings[7]
        );
        FragmentContainerView contentContainer = (FragmentContainerView) bindings[5];
        drawerLayout.setTag(null);
        contentFrame.setTag(null);
        if (toolbarContainer != null) {
            ViewDataBinding binding = toolbarContainer;
            setContainedBinding(binding);
        }

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        // The header layout is included under the frame in slot 1 and its binding lands in slot 2,
        // the AbstractIconContainerBinding passed to the base class.
        String[] headerLayouts = new String[1];
        headerLayouts[0] = "layout_header";
        int[] headerIndexes = new int[1];
        headerIndexes[0] = 2;
        int[] headerLayoutIds = new int[1];
        headerLayoutIds[0] = R.layout.layout_header;
        VIEW_INCLUDES.setIncludes(1, headerLayouts, headerIndexes, headerLayoutIds);
        // Slots 3 to 7 come from view ids; slots 0 and 1 are the tagged views whose tags the
        // constructor clears.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.main_container, 3);
        VIEW_IDS.put(R.id.bottom_menu, 4);
        VIEW_IDS.put(R.id.content_container, 5);
        VIEW_IDS.put(R.id.blur_screen, 6);
        VIEW_IDS.put(R.id.side_menu, 7);
    }

    /**
     * Bit 1 records a change reported by the header child and bit 2 a full invalidate; -1 marks
     * all pending at start.
     */
    public long mDirtyFlags = -1L;


    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.toolbarContainer);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // The screen counts as pending while the header child has work, even when this binding's
        // own flags are zero.
        if (this.toolbarContainer.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        // Invalidating the child as well makes the next pass rebind the header.
        this.toolbarContainer.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int localFieldId) {
        // Only local field 0, the header child, is handled, and only its fieldId 0 sets bit 1.
        if (index != 0) {
            return false;
        } else {
            object = (AbstractIconContainerBinding) object;
            if (localFieldId != 0) {
                return false;
            } else {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
