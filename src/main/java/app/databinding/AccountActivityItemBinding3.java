/*
 * Fills one account activity row from an AccountActivityItem: a background tinted by status, an
 * icon, a title, a status, a provider line, a custom description and a formatted amount. The
 * constructor maps the inflated tree into a nine-slot array, keeps the row's views, tags the root
 * with this binding and calls invalidateAll. setItem and invalidateAll only set a dirty bit and
 * request a rebind. executeBindings later takes and clears the bits under the object's lock and,
 * if bit 0x1 or 0x2 was set, recomputes every value from the current item and writes all the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import app.accountactivity.AccountActivityDetailsKt;
import app.parallel.DateFormats;
import org.threeten.bp.format.DateTimeFormatter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.activitybinding.AccountActivityBindingAdapter;
import app.encoding.BundleBuilder;
import kotlin.text.StringsKt;

public final class AccountActivityItemBinding3 extends AccountActivityItemBinding {
	
    /**
     * Pending-change bits, read and written under this object's lock: setItem sets 0x1 and
     * invalidateAll sets 0x2, and executeBindings acts when either is set.
     */
    public long dirtyFlags;
    public final LinearLayout layout;
    public final ImageView icon;
    public final TextView title;
    public final TextView statusText;
    public final TextView providerText;
    public final TextView descriptionText;
    public final TextView amountText;
    // View ids without a variable binding, mapped to their index in the bindings array.
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The check box at slot 8 is found by id and handed to the superclass; executeBindings
        // never writes it.
        viewsWithIds.put(R.id.checkbox, 8);
    }
    
    public AccountActivityItemBinding3(final View container, final DataBindingComponent bindingComponent) {
        // mapBindings walks the container and fills a nine-entry array: slot 0 is the root layout
        // and slots 1 to 8 are the child views.
        this(container, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, container, 9, null, viewsWithIds));
    }
	
    private AccountActivityItemBinding3(final View container, final DataBindingComponent bindingComponent, final Object[] mapBindings) {
        // Slot 7 goes both to the superclass and, below, to amountText, so both names refer to the
        // same text view.
        super(container, (CheckBox) mapBindings[8], (TextView) mapBindings[7], bindingComponent);
        
        // The invalidateAll call at the end of the constructor replaces this value with 0x2.
        this.dirtyFlags = -1L;
        ((LinearLayout) mapBindings[0]).setTag(null);
        (this.layout = (LinearLayout) mapBindings[1]).setTag(null);
        final ImageView icon = (ImageView) mapBindings[2];
        (this.icon = icon).setTag(null);
        final TextView title = (TextView) mapBindings[3];
        (this.title = title).setTag(null);
        final TextView statusText = (TextView) mapBindings[4];
        (this.statusText = statusText).setTag(null);
        final TextView providerText = (TextView) mapBindings[5];
        (this.providerText = providerText).setTag(null);
        final TextView descriptionText = (TextView) mapBindings[6];
        (this.descriptionText = descriptionText).setTag(null);
        final TextView amountText = (TextView) mapBindings[7];
        (this.amountText = amountText).setTag(null);
        // Stores the binding on its root view under the dataBinding id, so it can be found again
        // from that view.
        container.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first executeBindings fills all views, even before setItem
        // is called.
        this.invalidateAll();
    }
	
    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Copying and zeroing the bits in one locked step means a setItem that arrives during this
        // pass sets a fresh bit and causes another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AccountActivityItem item = mItem;
        int providerTextVisibility = View.VISIBLE;
        // 0x3 covers both the setItem bit and the invalidateAll bit; either one means every view
        // is rewritten.
        final long itemDirtyFlags = dirtyFlags & 0x3L;
        String itemProviderText;
        String itemStatusText;
        String customDescription;
        int customDescriptionViewVisibility;
        String itemAmountText;
        // Example: after setItem(null) the bits are 0x1, this test fails on the null item, and the
        // else branch gives null texts and visibility 0.
        if (itemDirtyFlags != 0x0L && item != null) {
            // A null item skips this block, so the defaults below apply.
            final String itemCustomDescription = item.getCustomDescription();
            // A description of only spaces counts as missing, so " " leaves the description view
            // GONE.
            final boolean hasCustomDescription = itemCustomDescription != null && !StringsKt.isBlank(itemCustomDescription);
            itemProviderText = AccountActivityDetailsKt.getProviderLine(item);
            final double amount = AccountActivityDetailsKt.getDisplayAmount(item);
            itemStatusText = AccountActivityDetailsKt.getDisplayStatus(item, this.getRoot().getContext());
            // The provider line is fetched a second time only to test it for blank; the first
            // result is the one shown.
            final String providerTextValue = AccountActivityDetailsKt.getProviderLine(item);
            final boolean hasProviderText = providerTextValue != null && !StringsKt.isBlank(providerTextValue);
            if (itemDirtyFlags != 0x0L) {
                dirtyFlags |= hasCustomDescription ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                dirtyFlags |= hasProviderText ? 0x20L : 0x10L;
            }
            customDescription = item.getCustomDescription();
            customDescriptionViewVisibility = hasCustomDescription ? View.VISIBLE : View.GONE;
            final DateTimeFormatter dateParser = DateFormats.shortDateParser;
            // The amount comes from getDisplayAmount and is turned into text by formatCurrency.
            itemAmountText = DateFormats.formatCurrency(amount);
            // A null or blank provider line hides that view; otherwise it keeps the VISIBLE
            // default set above.
            if (!hasProviderText) {
                providerTextVisibility = View.GONE;
            }
        } else {
            // 0 is View.VISIBLE, so with no item the description view is shown empty, and the
            // provider view also stays visible.
            customDescriptionViewVisibility = 0;
            itemStatusText = null;
            customDescription = null;
            itemProviderText = null;
            itemAmountText = null;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            final View layoutView = this.layout;
            // The background is built from the color for the item's view status; with no item it
            // is removed.
            layoutView.setBackground(item == null ? null : BundleBuilder.createBackground(AccountActivityDetailsKt.getStatusColor(AccountActivityDetailsKt.getViewStatus(item))));
            // The icon and title adapters receive the item directly, so they are also called with
            // null when no item is set.
            AccountActivityBindingAdapter.bindIcon(this.icon, item);
            AccountActivityBindingAdapter.bindTitle(this.title, item);
            TextViewBindingAdapter.setText(this.statusText, itemStatusText);
            TextViewBindingAdapter.setText(this.providerText, itemProviderText);
            this.providerText.setVisibility(providerTextVisibility);
            TextViewBindingAdapter.setText(this.descriptionText, customDescription);
            this.descriptionText.setVisibility(customDescriptionViewVisibility);
            TextViewBindingAdapter.setText(this.amountText, itemAmountText);
        }
    }
	
    @Override
    public void setItem(final AccountActivityItem item) {
        // The item is stored before the bit is set, so the rebind this requests sees the new
        // value.
        mItem = item;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Announces property id 1 so that observers of this binding learn the item changed.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }
	
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, setItem or invalidateAll until the next executeBindings
            // clears the bits.
            return this.dirtyFlags != 0x0L;
        }
    }
	
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of or-ing drops a pending 0x1 bit, which loses nothing because
            // both bits lead to the same full rewrite.
            this.dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
	
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
