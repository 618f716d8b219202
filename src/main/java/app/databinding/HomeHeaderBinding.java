/*
 * Wraps an inflated header view so its menu, alert, profile and greeting views can be reached as
 * typed fields, with no data to bind. The constructor finds the views, tags the root with this
 * binding and marks it dirty. executeBindings then only clears the single flag, so
 * hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.UserAlertsCountView;

public final class HomeHeaderBinding extends UserAlertsCountBinding
{
    /**
     * Maps each view id to its slot in the five-entry array that mapBindings fills, with slot 0
     * left for the root. For example, R.id.home_alert_icon lands in slot 2, which the constructor
     * casts to UserAlertsCountView.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;
    
    static {
        VIEW_ID_MAP = new SparseIntArray();
        HomeHeaderBinding.VIEW_ID_MAP.put(R.id.home_menu, 1);
        HomeHeaderBinding.VIEW_ID_MAP.put(R.id.home_alert_icon, 2);
        HomeHeaderBinding.VIEW_ID_MAP.put(R.id.home_profile, 3);
        HomeHeaderBinding.VIEW_ID_MAP.put(R.id.home_greeting, 4);
    }
    
    public HomeHeaderBinding(final View view, final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, HomeHeaderBinding.VIEW_ID_MAP));
    }
    
    private HomeHeaderBinding(final View view, final DataBindingComponent bindingComponent, final Object[] array) {
        super(bindingComponent, view, (UserAlertsCountView) array[2], (TextView) array[4], (ImageView) array[1], (ImageView) array[3]);
        this.dirtyFlags = -1L;
        ((LinearLayout) array[0]).setTag(null);
        // Lets the data-binding library find this binding again from the root view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
