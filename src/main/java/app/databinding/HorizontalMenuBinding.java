/*
 * Abstract binding for a bill-pay item details layout with a HorizontalMenuView, a title and a
 * subtitle, an icon and a container. It is bound to a FutureRecurringPayment, which a subclass
 * applies in setPayment. inflate builds it from R.layout.fragment_bill_pay_item_details.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;

public abstract class HorizontalMenuBinding extends ViewDataBinding {
    public static final int STATE_DEFAULT = 0;
    public final LinearLayout menuContainer;
    public final ImageView menuIcon;
    public final HorizontalMenuView menuView;
    public final TextView menuSubtitle;
    public final TextView menuTitle;
    /**
     * Public, not final and not set here, so it is null until assigned.
     */
    public FutureRecurringPayment mPayment;

    public abstract void setPayment(FutureRecurringPayment futureRecurringPayment);

    public HorizontalMenuBinding(Object _bindingComponent, View _root, HorizontalMenuView menuView, TextView menuTitle, LinearLayout menuContainer, ImageView menuIcon, TextView menuSubtitle) {
        // Zero local field slots, so nothing here is registered for change observation.
        super(_bindingComponent, _root, 0);
        this.menuView = menuView;
        this.menuTitle = menuTitle;
        this.menuContainer = menuContainer;
        this.menuIcon = menuIcon;
        this.menuSubtitle = menuSubtitle;
    }

    public static HorizontalMenuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // A parent passed with attachToRoot false is used only for layout parameters.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_bill_pay_item_details, root, attachToRoot, null);
    }
}
