/*
 * Abstract binding for a beneficiary row, holding a ViewBeneficiaries view model that a subclass
 * binds in setViewModel. The constructor takes seven views and stores three of them a second time
 * under other field names, so two fields can name one view.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries;
import com.zenrador.fismobile.view.common.DetailsRow;

public abstract class ViewBeneficiariesBinding extends ViewDataBinding {
    public final EditText amountInput;
    public final LinearLayout container;
    public final TextView detailText;
    public final DetailsRow detailsRow;
    /** The row's views under the names of the layout's ids (percent_layout, beneficiaries_error_message) and the amount row. */
    public final LinearLayout percentLayout;
    public final TextView beneficiariesErrorMessage;
    public final DetailsRow rowAmount;
    public final View divider;
    public final TextView nameText;
    public final ImageView selectIcon;
    public static final int STATE_DEFAULT = 0;
    public ViewBeneficiaries mViewModel;

    public abstract void setViewModel(ViewBeneficiaries viewBeneficiaries);

    public ViewBeneficiariesBinding(Object _bindingComponent, View _root, TextView nameText, TextView detailText, View divider, ImageView selectIcon, EditText amountInput, LinearLayout container, DetailsRow detailsRow) {
        // Zero local field slots, so nothing is observed for changes.
        super(_bindingComponent, _root, 0);
        this.nameText = nameText;
        this.detailText = detailText;
        this.divider = divider;
        this.selectIcon = selectIcon;
        this.amountInput = amountInput;
        this.container = container;
        this.detailsRow = detailsRow;
        // percentLayout is the same object as container, beneficiariesErrorMessage as nameText,
        // and rowAmount as detailsRow. Any change made through one field's view shows through the
        // other.
        this.percentLayout = container;
        this.beneficiariesErrorMessage = nameText;
        this.rowAmount = detailsRow;
    }
}
