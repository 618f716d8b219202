/*
 * Base binding for a price row that holds a DrugPricing together with its container and price
 * text; subclasses supply setDrugPricing, which sets the bound value.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.drugs.DrugPricing;

public abstract class DrugPricingBinding extends ViewDataBinding {

    public DrugPricing drugPricing;
    public final LinearLayout priceContainer;
    public final TextView priceText;

    public abstract void setDrugPricing(DrugPricing drugPricing);

    public DrugPricingBinding(Object object, View rootView, LinearLayout linearLayout, TextView priceText) {
        // Passes 0 as the count of observable local fields, so this base reserves no registration
        // slots.
        super(object, rootView, 0);
        this.priceContainer = linearLayout;
        this.priceText = priceText;
    }

}
