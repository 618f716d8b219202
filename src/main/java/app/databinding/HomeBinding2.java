/*
 * Binds a home-button layout that has no binding expressions. The constructor maps the root and
 * three views found by id, and passes the home button to ButtonBinding6. From then on, dirtyFlags
 * only records whether the one empty binding pass is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;

public final class HomeBinding2 extends ButtonBinding6 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 3 follow these ids and slot 0 holds the root, so mapBindings is asked for 4
        // slots.
        viewIdMap.put(R.id.textView7, 1);
        viewIdMap.put(R.id.textView8, 2);
        viewIdMap.put(R.id.homeButton, 3);
    }

    public HomeBinding2(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 4, null, viewIdMap));
    }
    private HomeBinding2(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root
            , (Button) bindings[3]
            );
        ((TitledLinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x1 so hasPendingBindings stays true until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
