/*
 * Base binding for the selectable drawable item layout, exposing its one TextView. The static
 * inflate builds it from selectable_drawable_item and attaches it to root only when attachToRoot
 * is true.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextBinding extends ViewDataBinding {
	public final static int DEFAULT_INDEX = 0;
	public final TextView textView;
	public AbstractTextBinding(Object vocabComponent, View parentView, TextView textView_view) {
		super(vocabComponent, parentView, 0);
		textView = textView_view;
	}

    public static AbstractTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.selectable_drawable_item, root, attachToRoot, null);
    }
}
