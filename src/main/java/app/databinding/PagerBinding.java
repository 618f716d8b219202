/*
 * Base for the savings_selection_fragment layout. It holds a title text view and a
 * WrapContentHeightViewPager and observes no fields; inflate builds the concrete binding from that
 * layout using the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.WrapContentHeightViewPager;

public abstract class PagerBinding extends ViewDataBinding {
	public final TextView titleText;
	public final WrapContentHeightViewPager pager;

	public PagerBinding(Object component, View root, TextView titleText, WrapContentHeightViewPager pager) {
		super(component, root, MODE_DEFAULT);
		this.titleText = titleText;
		this.pager = pager;
	}

	public static final int MODE_DEFAULT = 0;

    public static PagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.savings_selection_fragment, root, attachToRoot, null);
    }
}
