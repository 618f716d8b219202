/*
 * Base binding whose one child reference is the title TextView, set in the constructor; the base
 * binding observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTitleTextBinding extends ViewDataBinding {
	public static final int DEFAULT_INDEX = 0;
	public final TextView titleText;
	public AbstractTitleTextBinding(Object vocabComponent, View parentView, TextView titleTextView) {
		super(vocabComponent, parentView, 0);
		titleText = titleTextView;
	}
	
}
