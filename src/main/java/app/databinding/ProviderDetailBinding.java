/*
 * Binds a provider detail layout of name, cost, rating, categories, phones, directions, locations
 * and distance views, and hands fifteen of them to the product detail base class. The public
 * constructor maps seventeen slots using the id table. The private one casts each slot to its view
 * type in the order the base constructor expects, clears the root's tag, registers this binding on
 * the root and schedules the first bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.common.SmallRatingBar;

/**
 * Binds a layout of 17 views whose base class takes no variables, so there is nothing to recompute
 * and executeBindings() only clears the dirty flags.
 */
public final class ProviderDetailBinding extends ProductDetailBinding  {

    /**
     * Ids fill slots 1 to 16; slot 0 is the root, found by its binding tag.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;

    public ProviderDetailBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // 17 is slot 0 plus the 16 id entries; adding a view to the table needs this count raised
        // so its index stays in range.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, viewIdIndexes));
    }

    private ProviderDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: the categories list in slot
        // 6 comes second and the rating bar in slot 3 comes thirteenth. A wrong slot number throws
        // a ClassCastException or binds the wrong view of the same type.
        super(bindingComponent, view, (TextView) bindings[1], (RecyclerView) bindings[6], (TextView) bindings[2],
                (LinearLayout) bindings[11], (TextView) bindings[16], (TextView) bindings[14],
                (LinearLayout) bindings[4], (LinearLayout) bindings[12], (TextView) bindings[13],
                (TextView) bindings[9], (RecyclerView) bindings[10], (LinearLayout) bindings[8],
                (SmallRatingBar) bindings[3], (TextView) bindings[7], (TextView) bindings[15]);
        // only type-checked; the base class does not hold this view
        LinearLayout categoriesListWrapper = (LinearLayout) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIdIndexes.put( R.id.name , 1);
        viewIdIndexes.put( R.id.cost , 2);
        viewIdIndexes.put( R.id.rating , 3);
        viewIdIndexes.put( R.id.in_network_wrapper , 4);
        viewIdIndexes.put( R.id.categories_list_wrapper , 5);
        viewIdIndexes.put( R.id.categories_list , 6);
        viewIdIndexes.put( R.id.see_more_categories , 7);
        viewIdIndexes.put( R.id.phones_wrapper , 8);
        viewIdIndexes.put( R.id.phone_numbers_caption , 9);
        viewIdIndexes.put( R.id.phones_list , 10);
        viewIdIndexes.put( R.id.directions_wrapper , 11);
        viewIdIndexes.put( R.id.locations_wrapper , 12);
        viewIdIndexes.put( R.id.address_text , 13);
        viewIdIndexes.put( R.id.get_directions , 14);
        viewIdIndexes.put( R.id.see_other_locations , 15);
        viewIdIndexes.put( R.id.distance , 16);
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
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
