/*
 * Abstract binding for the make contribution layout that exposes three TextViews in argument
 * order; inflate builds it with no binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryTextBinding extends ViewDataBinding {

    public static final int UNSET_VALUE = 0;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * All three parameters are TextViews, so the caller's order alone decides which view becomes
     * first, second or third.
     */
    public SummaryTextBinding(Object component, View view, TextView textView, TextView textView2, TextView textView3) {
        super(component, view, 0);
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
    }

    public static SummaryTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_make_contribution, root, attachToRoot, null);
    }
}
