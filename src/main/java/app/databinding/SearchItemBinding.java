/*
 * Typed holder for the title text of a search_item row that is inflated for a RecyclerView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;

public abstract class SearchItemBinding extends ViewDataBinding {
    public final TextView titleText;

    public static SearchItemBinding inflate(LayoutInflater inflater, RecyclerView root) {
        // attachToRoot is false because RecyclerView adds item views itself. The RecyclerView is
        // still passed, so its layout parameters are used for the new row.
        return (SearchItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.search_item, root, false, null);
    }

    public SearchItemBinding(Object bindingComponent, View root, TextView titleText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
    }
}
