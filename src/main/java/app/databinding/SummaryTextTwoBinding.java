/*
 * Abstract binding for the pending transfer item layout that exposes three TextViews, shaped like
 * SummaryTextBinding but built from a different layout; inflate passes no binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryTextTwoBinding extends ViewDataBinding {

    public static final int UNSET_VALUE = 0;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * All three parameters are TextViews, so only the caller's order decides which view lands in
     * firstText, secondText and thirdText.
     */
    public SummaryTextTwoBinding(Object component, View view, TextView textView, TextView textView2, TextView textView3) {
        super(component, view, 0);
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
    }

    public static SummaryTextTwoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.view_pending_transfer_item, root, attachToRoot, null);
    }
}
