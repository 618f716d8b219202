/*
 * Binds one account activity entry to a row of views: the status text, provider line, custom
 * description, status icon, detail styling and a status-colored background. setItem() stores the
 * item and sets dirty bit 1, and invalidateAll() sets bit 2; each then schedules a rebind.
 * executeBindings() later takes and clears the bits under the object lock and pushes the item's
 * values into the views. No observable is registered, so the row refreshes only when setItem() or
 * invalidateAll() is called again.
 */
package app.databinding;

import android.graphics.drawable.LayerDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import app.accountactivity.AccountActivityDetailsKt;
import app.activitybinding.AccountActivityBindingAdapter;
import app.encoding.BundleBuilder;

public final class AccountActivityItemBinding2 extends AccountActivityItemBinding {
    /**
     * Maps view ids to slots in the array that mapBindings() fills. Slots 7 and 8 hold the
     * checkbox and amount view, which are found by id and handed to the superclass rather than
     * bound here.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bit 1 is the item, bit 2 the full rebind from invalidateAll(); 4, 8, 16 and 32 are set only inside executeBindings().
     */
    public long dirtyFlags = -1;
    public final LinearLayout itemLayout;
    public final ImageView statusIcon;
    public final TextView detailText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.checkbox, 7);
        sparseIntArray.put(R.id.activity_amount_view, 8);
    }

    public AccountActivityItemBinding2(View root, androidx.databinding.DataBindingComponent dataBindingComponent) {
        // mapBindings() walks the inflated tree into 9 slots: 0 to 6 are the tagged views bound
        // below, and 7 and 8 are the id-only views from VIEWS_WITH_IDS.
        this(root, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, root, 9, null, VIEWS_WITH_IDS));
    }

    private AccountActivityItemBinding2(View root, androidx.databinding.DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(root, (CheckBox) bindings[7], (TextView) bindings[8], dataBindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.itemLayout = linearLayout;
        linearLayout.setTag(null);
        ImageView imageView = (ImageView) bindings[2];
        this.statusIcon = imageView;
        imageView.setTag(null);
        TextView textView = (TextView) bindings[3];
        this.detailText = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[4];
        this.titleText = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) bindings[5];
        this.subtitleText = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) bindings[6];
        this.descriptionText = textView4;
        textView4.setTag(null);
        // Storing this binding on the root lets it be looked up from the view later.
        // invalidateAll() then replaces the initial -1 with bit 2, so the first pass binds
        // everything.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int localFieldId2) {
        return false;
    }

    @Override // app.databinding.AccountActivityItemBinding
    public final void setItem(AccountActivityItem item) {
        this.mItem = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Taking and clearing the flags in one locked step matters: a setItem() that lands
            // while the views are being bound sets bit 1 again and schedules another pass instead
            // of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AccountActivityItem accountActivityItem = this.mItem;
        LayerDrawable drawable = null;
        int i = View.VISIBLE;
        // Only bits 1 and 2 count here. For example, j = 2 from invalidateAll() gives 2 & 3 = 2,
        // so the views rebind even without a new item.
        long changed = j & 3;
        String providerLine;
        String displayStatus;
        String customDescription;
        int i1;
        if (changed != 0 && accountActivityItem != null) {
            // Skipped if an item was never set: a full rebind (bit 2) passes the mask 3 even with a
            // null item.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountActivityItem, "<this>");
            String customDescription1 = accountActivityItem.getCustomDescription();
            // A null or blank description hides the description view.
            boolean hasDescription = !(customDescription1 == null || kotlin.text.StringsKt.isBlank(customDescription1));
            providerLine = AccountActivityDetailsKt.getProviderLine(accountActivityItem);
            displayStatus = AccountActivityDetailsKt.getDisplayStatus(accountActivityItem, this.getRoot().getContext());
            String providerLine2 = AccountActivityDetailsKt.getProviderLine(accountActivityItem);
            // Worked case: a provider line that is null or only spaces gives hasProvider false, so
            // i becomes View.GONE and the subtitle is hidden.
            boolean hasProvider = !(providerLine2 == null || kotlin.text.StringsKt.isBlank(providerLine2));
            if (changed != 0) {
                // Bits 8 and 4 record the description outcome, and bits 32 and 16 the provider
                // outcome. They go only into the local copy j and are not written back to
                // dirtyFlags.
                j |= hasDescription ? 8L : 4L;
            }
            if ((j & 3) != 0) {
                j |= hasProvider ? 32L : 16L;
            }
            customDescription = accountActivityItem.getCustomDescription();
            i1 = hasDescription ? View.VISIBLE : View.GONE;
            if (!hasProvider) {
                i = View.GONE;
            }
        } else {
            // Reached when neither bit 1 nor bit 2 is set or no item exists. i1 = 0 equals
            // View.VISIBLE, so with a null item the description view stays visible with its text
            // cleared.
            customDescription = null;
            providerLine = null;
            displayStatus = null;
            i1 = 0;
        }
        if ((j & 3) != 0) {
            View view = this.itemLayout;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
            // The background follows the item's status color. A null item clears the
            // background.
            view.setBackground(accountActivityItem != null ? BundleBuilder.createBackground(AccountActivityDetailsKt.getStatusColor(AccountActivityDetailsKt.getViewStatus(accountActivityItem))) : drawable);
            // Both adapters receive the item as is, so they are called with null when no item has
            // been set.
            AccountActivityBindingAdapter.bindIcon(this.statusIcon, accountActivityItem);
            AccountActivityBindingAdapter.bindDetailStyle(this.detailText, accountActivityItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, displayStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, providerLine);
            // i starts as View.VISIBLE and drops to GONE only for a non-null item without a
            // provider line.
            this.subtitleText.setVisibility(i);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, customDescription);
            this.descriptionText.setVisibility(i1);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
