/*
 * Shows an HSA advance item: a title text plus five currency amounts read from an HsaAdvanceItem
 * (pending, available, initial, contributions year to date and used). setTitle and setItem store
 * their value in the base binding, set their dirty bit and request a rebind. executeBindings()
 * then takes and clears the bits under the lock and refreshes only the views tied to the set bits.
 * The constructor maps fifteen tagged views across the given root views and starts with a full
 * rebind.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.repository.model.account.HsaAdvanceItem;

public final class HsaAdvanceItemBinding extends HsaAdvanceBinding2 {

    public long dirtyFlags = -1L;
    public final TextView nameText;
    public final TextView pendingText;
    public final TextView availableText;
    public final TextView initialText;
    public final TextView contributionsText;
    public final TextView usedText;

    public HsaAdvanceItemBinding(DataBindingComponent component, View[] rootView) {
        // Passing null for the id map means the views are found only by their binding tags, and
        // each tag is set to null once its view is mapped.
        Object[] objects = mapBindings(component, rootView, 15, null, null);
        super(rootView[0], component);
        nameText = (TextView) objects[0];
        nameText.setTag(null);
        ((LinearLayout) objects[1]).setTag(null);
        ((LinearLayout) objects[10]).setTag(null);
        pendingText = (TextView) objects[11];
        pendingText.setTag(null);
        ((View) objects[12]).setTag(null);
        ((LinearLayout) objects[13]).setTag(null);
        availableText = (TextView) objects[14];
        availableText.setTag(null);
        initialText = (TextView) objects[2];
        initialText.setTag(null);
        ((View) objects[3]).setTag(null);
        ((LinearLayout) objects[4]).setTag(null);
        contributionsText = (TextView) objects[5];
        contributionsText.setTag(null);
        ((View) objects[6]).setTag(null);
        ((LinearLayout) objects[7]).setTag(null);
        usedText = (TextView) objects[8];
        usedText.setTag(null);
        ((View) objects[9]).setTag(null);

        // Tags every root view with this binding, so the library can find the binding from any of
        // them.
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized(this) {
            // Reading and clearing under one lock means a setter that runs during binding leaves
            // its bit set for the next pass.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        // dirty bits: 1 = title, 2 = item, 4 = full rebind
        String title = this.title;
        HsaAdvanceItem item = this.item;
        double avail = 0.0, cont = 0.0, pen = 0.0, init = 0.0, used = 0.0;

        // A null item leaves every amount at 0.0, so the views then show a formatted zero.
        if ((6L & dirty) != 0L && item != null) {
            avail = item.getAvailable();
            cont = item.getContributionsYTD();
            pen = item.getPending();
            init = item.getInitial();
            used = item.getUsed();
        }

        // Example: after setItem alone dirty is 2, so 2 & 5 is 0 and the name is kept, while 2 & 6
        // is non-zero and the five amounts are refreshed.
        if ((5L & dirty) != 0L) {
            TextViewBindingAdapter.setText(nameText, title);
        }
        if ((dirty & 6L) != 0L) {
            pendingText.setText(app.common.FormatUtils.formatCurrency(pen));
            availableText.setText(app.common.FormatUtils.formatCurrency(avail));
            initialText.setText(app.common.FormatUtils.formatCurrency(init));
            contributionsText.setText(app.common.FormatUtils.formatCurrency(cont));
            usedText.setText(app.common.FormatUtils.formatCurrency(used));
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
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object data, int change) {
        return false;
    }

    @Override
    public final void setItem(HsaAdvanceItem it) {
        this.item = it;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }

    @Override
    public final void setTitle(String t) {
        this.title = t;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
