/*
 * Base binding holding its layout's selectable grid view and animated loading indicator;
 * subclasses do the view lookup and any binding work.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.AnimatedLoadingIndicator;
import com.zenrador.fismobile.view.GridSelectableView;

public abstract class GridLoadingBinding extends ViewDataBinding {
    
    @NonNull
    public final GridSelectableView gridView;
    @NonNull
    public final AnimatedLoadingIndicator loadingIndicator;
    
    public GridLoadingBinding(Object _bindingComponent, View _root, GridSelectableView gridView, AnimatedLoadingIndicator loadingIndicator) {
        // Zero observed-field slots are reserved.
        super(_bindingComponent, _root, 0);
        this.gridView = gridView;
        this.loadingIndicator = loadingIndicator;
    }
    public static final int INDEX_ALL = 0;
    
}
