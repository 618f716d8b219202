/*
 * Base type for a layout binding that holds a title view, container, result list, footer, frame
 * and empty-state text; it has no inflate helper of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.MinHeightEqualWidthTextView;

public abstract class ListSectionBinding2 extends ViewDataBinding {
    public final MinHeightEqualWidthTextView titleView;
    public final LinearLayout container;
    public final RecyclerView resultList;
    public final LinearLayout footer;
    public final FrameLayout frame;
    public final TextView emptyText;
    public ListSectionBinding2(Object _bindingComponent, View _root, MinHeightEqualWidthTextView titleView
        , LinearLayout container, RecyclerView resultList, LinearLayout footer, FrameLayout frame, TextView emptyText) {
        // Zero local fields: no observable is registered, and the six views are stored as given.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.container = container;
        this.resultList = resultList;
        this.footer = footer;
        this.frame = frame;
        this.emptyText = emptyText;
    }
}
