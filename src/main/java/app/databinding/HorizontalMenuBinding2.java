/*
 * Abstract binding holding a RecyclerView, a HorizontalMenuView and their LinearLayout container,
 * with an inflate helper for the bill pay list layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.menu.HorizontalMenuView;

public abstract class HorizontalMenuBinding2 extends ViewDataBinding {
    public static final int ZERO;
    public final RecyclerView recyclerView;
    public final HorizontalMenuView menuView;
    public final LinearLayout container;

    static {
        ZERO = 0;
    }

    public HorizontalMenuBinding2(Object dataBindingComponent, View root, RecyclerView recyclerView, HorizontalMenuView menuView, LinearLayout container) {
        // Zero local field slots: this base registers no observables.
        super(dataBindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.menuView = menuView;
        this.container = container;
    }

    public static HorizontalMenuBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The library's mapper supplies the concrete binding for the layout; the null argument is
        // the binding component.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_bill_pay_list, root, attachToRoot, null);
    }
}
