/*
 * Binds one account activity item to a details screen whose root is a titled layout holding an
 * icon, a title, a status line and an amount. The constructor maps the inflated views into an
 * 11-slot array, hands the id-mapped ones to the parent, keeps the four tagged ones here, and
 * forces a first bind. setItem stores the item and raises flag 0x1, and invalidateAll raises 0x2.
 * executeBindings takes and clears those flags under the lock and, when either is set, recomputes
 * every displayed value from the item and writes it into the views.
 */
package app.databinding;

import android.view.View;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;

import app.accountactivity.AccountActivityDetailsKt;
import app.activitybinding.AccountActivityBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.parallel.DateFormats;

public final class AccountActivityDetailsBinding extends AccountActivityBinding2 {
    /**
     * Maps layout view ids to their slots in the bindings array: slots 5 to 10 come from here,
     * while slots 0 to 4 are the root and the four views found through their binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.account_activity_details_menu, 5);
        sViewsWithIds.put(R.id.account_activity_details_fields_container, 6);
        sViewsWithIds.put(R.id.account_activity_details_receipt_container, 7);
        sViewsWithIds.put(R.id.account_activity_details_receipt_list, 8);
        sViewsWithIds.put(R.id.account_activity_details_summary, 9);
        sViewsWithIds.put(R.id.account_activity_details_summary_button, 10);
    }
    // views
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView titleText;
    public final android.widget.TextView dateText;
    public final android.widget.TextView amountText;

    public AccountActivityDetailsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Scans the view tree under root once and fills 11 slots; the null argument means this
        // layout includes no other bound layouts.
        this(bindingComponent, root, AccountActivityDetailsBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private AccountActivityDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((TitledLinearLayout) bindings[0])
                , ((android.widget.LinearLayout) bindings[6])
                , ((HorizontalMenuView) bindings[5])
                , ((android.widget.LinearLayout) bindings[7])
                , ((androidx.recyclerview.widget.RecyclerView) bindings[8])
                , ((android.widget.LinearLayout) bindings[9])
                , ((android.widget.TextView) bindings[10])
        );
        this.titleBar.setTag(null);
        this.iconImage = ((android.widget.ImageView) bindings[1]);
        this.iconImage.setTag(null);
        this.titleText = ((android.widget.TextView) bindings[2]);
        this.titleText.setTag(null);
        this.dateText = ((android.widget.TextView) bindings[3]);
        this.dateText.setTag(null);
        this.amountText = ((android.widget.TextView) bindings[4]);
        this.amountText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where data binding finds it for
        // an already inflated view; invalidateAll then schedules the first full bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than merging into them, and that bit makes
     * executeBindings refresh every view even when no item was ever set.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * A bind is pending exactly while some flag is set, from a setter or invalidateAll until the
     * next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Nothing here is observed, so only setItem and invalidateAll can mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the shared flags under the lock means a setItem arriving mid-bind
        // sets a fresh bit and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item.getSortedDisplayDate()
        java.util.Date itemSortedDisplayDate = null;
        // AccountActivityDetailsKt.getDisplayAmount(item)
        double AccountActivityDetailsKtGetDisplayAmountItem = 0.0;
        // AccountActivityDetailsKt.getDisplayStatus(item, i.getContext())
        java.lang.String AccountActivityDetailsKtGetDisplayStatusItemICon = null;
        // DateFormats.formatMediumDate(itemSortedDisplayDate)
        java.lang.String DateFormatsFormatMediumDateItemSortedDisplayDate = null;
        // item.getSortedDisplayDate() == null
        boolean itemSortedDisplayDateJavaLangObjectNull = false;
        // item
        AccountActivityItem item = this.item;
        // DateFormats.formatCurrency(AccountActivityDetailsKtGetDisplayAmountItem)
        java.lang.String DateFormatsFormatAmountAccountActivityDetailsKtGetDisplayAmountItem = null;
        // item.getSortedDisplayDate() == null ? "" : DateFormats.formatMediumDate(itemSortedDisplayDate)
        String dateString = null;

        // A null item skips the reads below, so the views are left empty.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read AccountActivityDetailsKt.getDisplayAmount(item)
                AccountActivityDetailsKtGetDisplayAmountItem = (AccountActivityDetailsKt.getDisplayAmount(item));
                // read AccountActivityDetailsKt.getDisplayStatus(item, i.getContext())
                AccountActivityDetailsKtGetDisplayStatusItemICon = AccountActivityDetailsKt.getDisplayStatus(item, this.getRoot().getContext());
                // read item.getSortedDisplayDate()
                itemSortedDisplayDate = item.getSortedDisplayDate();

                // read DateFormats.formatCurrency(AccountActivityDetailsKtGetDisplayAmountItem)
                DateFormatsFormatAmountAccountActivityDetailsKtGetDisplayAmountItem = (DateFormats.formatCurrency(AccountActivityDetailsKtGetDisplayAmountItem));
            }

            // read item.getSortedDisplayDate() == null
            itemSortedDisplayDateJavaLangObjectNull = (itemSortedDisplayDate) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                // The date picks one of two branch bits: a missing date, which is also what a null
                // item leaves, sets 0x8, and a present one sets 0x4; only 0x4 lets
                // formatMediumDate run, so it is never handed null.
                if (itemSortedDisplayDateJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // read DateFormats.formatMediumDate(itemSortedDisplayDate)
            DateFormatsFormatMediumDateItemSortedDisplayDate = (DateFormats.formatMediumDate(itemSortedDisplayDate));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: an item whose sorted display date is null gives an empty title, while an
            // item with a date gets formatMediumDate's text for it.
            dateString = itemSortedDisplayDateJavaLangObjectNull ? "" : DateFormatsFormatMediumDateItemSortedDisplayDate;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleBar.setTitle(dateString);
            AccountActivityBindingAdapter.bindIcon(this.iconImage, item);
            AccountActivityBindingAdapter.bindTitle(this.titleText, item);
            // The view named dateText shows the display status computed from the item and the
            // root's context; the date itself goes to the title bar.
            TextViewBindingAdapter.setText(this.dateText, AccountActivityDetailsKtGetDisplayStatusItemICon);
            TextViewBindingAdapter.setText(this.amountText, DateFormatsFormatAmountAccountActivityDetailsKtGetDisplayAmountItem);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setItem(AccountActivityItem Item) {
        // The item is assigned before the flag is raised, so the rebind requested here reads the
        // new item, and since 0x1 lies in the 0x3 mask every view is refreshed.
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind()
        ;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
