/*
 * Abstract binding over the selectable header details item layout that exposes its first and
 * second TextView; inflate builds it with no binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PairTextBinding extends ViewDataBinding {

    public static final int UNSET_VALUE = 0;
    public final TextView firstText;
    public final TextView secondText;

    /**
     * Both TextViews are stored in argument order, so the caller's order decides which is first;
     * no observable fields are watched.
     */
    public PairTextBinding(Object component, View view, TextView textView, TextView textView2) {
        super(component, view, 0);
        this.firstText = textView;
        this.secondText = textView2;
    }

    public static PairTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.selectable_header_details_item, root, attachToRoot, null);
    }
}
