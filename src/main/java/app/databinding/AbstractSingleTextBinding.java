/*
 * Base binding for a layout with one TextView, held in a final field set by the constructor; no
 * local fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSingleTextBinding extends ViewDataBinding {
	public final TextView textView;
	public AbstractSingleTextBinding(Object vocabComponent, View parentView, TextView textView_View) {
		super(vocabComponent, parentView, 0);
		textView = textView_View;
	}

}
