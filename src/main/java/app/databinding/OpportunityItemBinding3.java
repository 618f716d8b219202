/*
 * Binds an opportunity card and shows the opportunity's description text. setOpportunity() stores
 * the item and sets dirty bit 0x1, invalidateAll() sets bit 0x2, and both request a rebind.
 * executeBindings() takes and clears the bits under the lock and writes the description when
 * either bit is set. The card and icon go to the base class, while the description text is a field
 * of this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.opportunity.Opportunity;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class OpportunityItemBinding3 extends OpportunityItemBinding2  {

    /**
     * Slots 0 and 1, the card and the description text, are absent from this map; they are found
     * by their binding tags, which the constructor clears.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;
    /**
     * Filled from slot 1 of the bindings array; this is the only view this class writes.
     */
    public final TextView descriptionText;

    public OpportunityItemBinding3(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdIndexes));
    }

    private OpportunityItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (CardView) bindings[0], (ImageView) bindings[2]);
        // only type-checked; the base class does not hold this view
        ImageView arrowIcon = (ImageView) bindings[3];
        descriptionText = (TextView) bindings[1];
        this.descriptionText.setTag(null);
        card.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIdIndexes.put( R.id.opportunity_item_icon , 2);
        viewIdIndexes.put( R.id.opportunity_item_arrow , 3);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 is the full-rebind flag and bit 0x1 is the opportunity variable. Mask
                // 0x3 in executeBindings() covers both.
                dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String opportunityDescription = null;

        synchronized(this) {
                // Copying and then zeroing under the lock lets a setOpportunity() call during this
                // pass set a new bit and schedule another pass.
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
        }
        Opportunity opportunity = mOpportunity;
        if ((dirtyFlags & 0x3L) != 0) {
                // A null opportunity leaves the description null, and that null is still set on
                // the text view; for example, after setOpportunity(null) the flags are 1, and 1 &
                // 3 = 1.
                if (opportunity != null) {
                    // read opportunity.description
                    opportunityDescription = opportunity.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, opportunityDescription);
        }
    }

    @Override
    public final void setOpportunity(Opportunity opportunity) {
        mOpportunity = opportunity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
