/*
 * Fills one pharmacy price row from a DrugPricing value: pharmacy name, formatted address, brand
 * and generic prices, distance and phone number. setDrugPricing stores the value, sets dirty bit 1
 * and asks for a rebind. executeBindings later takes the dirty bits under the object lock,
 * computes every string and writes all six TextViews when bit 1 or bit 2 is set. The constructor
 * locates the views with mapBindings, clears their tags and schedules the first bind.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.FormatUtils;
import app.profile.ProfileFormats;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.parallel.DateFormats;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.drugs.DrugPricing;
import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy;
import kotlin.jvm.internal.Intrinsics;

public final class DrugPricingBinding2 extends DrugPricingBinding {

    /**
     * Lists views that have ids but no expressions and must still be located; divider2 lands in
     * slot 7 of the eight-slot array from mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new drugPricing and bit 2 a full invalidation. The field is read and written
     * only inside synchronized(this) blocks.
     */
    public long dirtyFlags;

    public final TextView addressText;

    public final TextView brandPriceText;

    public final TextView distanceText;

    public final TextView genericPriceText;

    public final TextView nameText;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.divider2, 7);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        // Taking and clearing the flags in one locked step matters: a setter that runs during this
        // pass sets a fresh bit and triggers another pass, instead of having its change lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DrugPricing drugPricing = this.drugPricing;
        Double genericPrice = null;
        String name = null;
        // Example: after setDrugPricing the flags hold 1, and 1 & 3 = 1, so values are recomputed;
        // after invalidateAll they hold 2, and 2 & 3 = 2, with the same result.
        long j2 = j & 3;
        String address;
        String brandPriceString;
        String distanceString;
        String phoneString;
        String genericPriceString;
        if (j2 != 0) {
            Pharmacy pharmacy;
            Double brandPrice;
            if (drugPricing != null) {
                genericPrice = drugPricing.getGenericPrice();
                pharmacy = drugPricing.getPharmacy();
                brandPrice = drugPricing.getBrandPrice();
            } else {
                pharmacy = null;
                brandPrice = null;
            }
            Context context = this.getRoot().getContext();
            Intrinsics.checkNotNullParameter(context, "context");
            genericPriceString = DateFormats.formatCurrency(genericPrice);
            // When formatCurrency yields null, the row shows the price-absence string instead of
            // an empty price.
            if (genericPriceString == null) {
                genericPriceString = context.getString(R.string.drug_search_results_price_absence);
                Intrinsics.checkNotNullExpressionValue(genericPriceString, "context.getString(R.stri…ch_results_price_absence)");
            }
            Context context2 = this.getRoot().getContext();
            Intrinsics.checkNotNullParameter(context2, "context");
            // Requires a non-null pharmacy. When drugPricing itself is null, pharmacy was set to
            // null above, so this check throws.
            Intrinsics.checkNotNullParameter(pharmacy, "pharmacy");
            Resources resources = context2.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
            address = ProfileFormats.formatAddress(resources, pharmacy.getAddress1(), pharmacy.getAddress2(), pharmacy.getCity(), pharmacy.getState(), pharmacy.getZipCode());
            Context context3 = this.getRoot().getContext();
            Intrinsics.checkNotNullParameter(context3, "context");
            brandPriceString = DateFormats.formatCurrency(brandPrice);
            if (brandPriceString == null) {
                brandPriceString = context3.getString(R.string.drug_search_results_price_absence);
                Intrinsics.checkNotNullExpressionValue(brandPriceString, "context.getString(R.stri…ch_results_price_absence)");
            }
            name = pharmacy.getName();
            Double distance = pharmacy.getDistance();
            String phone = pharmacy.getPhone();
            // The distance Double is passed as the format argument of the distance string
            // resource.
            distanceString = this.distanceText.getResources().getString(R.string.drug_search_results_distance_format, distance);
            phoneString = FormatUtils.formatPhone(phone, "");
            Intrinsics.checkNotNull(phoneString);
        } else {
            genericPriceString = null;
            brandPriceString = null;
            address = null;
            phoneString = null;
            distanceString = null;
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.addressText, address);
            TextViewBindingAdapter.setText(this.brandPriceText, brandPriceString);
            TextViewBindingAdapter.setText(this.genericPriceText, genericPriceString);
            TextViewBindingAdapter.setText(this.distanceText, distanceString);
            // The formatted phone number is written into priceText.
            TextViewBindingAdapter.setText(this.priceText, phoneString);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // app.databinding.DrugPricingBinding
    public final void setDrugPricing(DrugPricing drugPricing) {
        this.drugPricing = drugPricing;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing into them, leaving only bit 2. That bit still
            // passes the j & 3 test, so every text is rebound.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    public DrugPricingBinding2(View view, DataBindingComponent dataBindingComponent) {
        // mapBindings scans the view tree into eight slots. Slots 0 to 6 are used below, and slot
        // 7 is divider2 from sViewsWithIds.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings so they can be handed to the superclass constructor
    private DrugPricingBinding2(View view, DataBindingComponent dataBindingComponent, Object[] s) {
        // Slots 0 and 2 are handed to the superclass; slots 1 and 3 to 6 fill this class's own
        // fields.
        super(dataBindingComponent, view, (LinearLayout) s[0], (TextView) s[2]);
        // All bits are set first; the invalidateAll call at the end then replaces them with bit 2
        // alone.
        this.dirtyFlags = -1L;
        // Clearing each view's tag removes the marker that mapBindings used to find it.
        this.priceContainer.setTag(null);
        TextView textView2 = (TextView) s[1];
        this.nameText = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) s[3];
        this.addressText = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) s[4];
        this.brandPriceText = textView4;
        textView4.setTag(null);
        TextView textView5 = (TextView) s[5];
        this.genericPriceText = textView5;
        textView5.setTag(null);
        TextView textView6 = (TextView) s[6];
        this.distanceText = textView6;
        textView6.setTag(null);
        this.priceText.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets code that holds only the
        // view fetch the binding back.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
