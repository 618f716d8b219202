/*
 * Groups a RecyclerView, a HorizontalMenuView and one button, and inflates them from the
 * fragment_account_activity layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.menu.HorizontalMenuView;

public abstract class HorizontalMenuBinding3 extends ViewDataBinding {
    public static final int defaultId = 0;
    public final RecyclerView recyclerView;
    public final HorizontalMenuView menuView;
    public final Button button;

    public HorizontalMenuBinding3(Object bindingComponent, View root, RecyclerView recyclerView,
                                     HorizontalMenuView menuView, Button button) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.menuView = menuView;
        this.button = button;
    }

    public static HorizontalMenuBinding3 inflate(android.view.LayoutInflater inflater) {
        // Takes no parent: it passes a null root with attachToRoot false, so the view comes back
        // detached and its root layout parameters are not resolved against any parent. The caller
        // must add the view to a hierarchy itself.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_account_activity, null, false, null);
    }
}
