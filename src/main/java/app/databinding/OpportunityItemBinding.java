/*
 * Binds an opportunity list item: a card, an icon, and a description text that shows the
 * description of the bound Opportunity. setOpportunity stores the model and marks bit 0x1, and
 * invalidateAll marks bit 0x2. executeBindings takes and clears the flags under the lock, then
 * writes the description text when either bit is set. Both paths end in requestRebind, which
 * schedules the executeBindings pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.opportunity.Opportunity;

public final class OpportunityItemBinding extends OpportunityItemBinding4 {
    
    /**
     * Taken from slot 1, which is not in viewIdMap, so it is found through its binding tag; the
     * constructor clears that tag.
     */
    public final TextView descriptionView;
    
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;
    
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.opportunity_item_icon, 2);
        viewIdMap.put(R.id.opportunity_item_arrow, 3);
    }
    
    public OpportunityItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private OpportunityItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[0], (ImageView) bindings[2]);
        mDirtyFlags = -1;
        this.descriptionView = (TextView) bindings[1];
        this.descriptionView.setTag(null);
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last so the first pass already sees descriptionView assigned.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter called during the pass
            // marks work for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Opportunity opportunity = this.opportunity;
        java.lang.String descriptionViewGetDescription = null;
        // Mask 0x3 covers both a new opportunity and a full invalidate. With a null opportunity
        // the text is set to null, which clears it.
        if ((dirtyFlags & 0x3L) != 0) {
            if (opportunity != null) {
                descriptionViewGetDescription = opportunity.getDescription();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, descriptionViewGetDescription);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public final void setOpportunity(Opportunity opportunity) {
        this.opportunity = opportunity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the variable changed, then schedules the rebind.
        notifyPropertyChanged(50);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }

    /**
     * Inflates the notifications opportunity item layout into root; attachToRoot decides whether
     * the new view is added to it.
     */
    public static OpportunityItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.view_notificarions_opportunity_item, root, attachToRoot, null);
    }
}
