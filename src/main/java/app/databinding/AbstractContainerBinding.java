/*
 * Base binding whose only child reference is rootContainer. It is typed as a plain View so that a
 * LinearLayout, a TextView or an ArrowedContainerView can fill it. Each of the four constructors
 * stores the passed view there and tells the base binding that it observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.common.ArrowedContainerView;

public abstract class  AbstractContainerBinding extends ViewDataBinding {
	public final View rootContainer;

	public AbstractContainerBinding(Object component, View view, LinearLayout container) {
		super(component, view, 0);
		this.rootContainer =container;
	}

	public AbstractContainerBinding(Object component, View view, TextView textView) {
		super(component, view, 0);
		this.rootContainer =textView;
	}

	public AbstractContainerBinding(Object component, View view, ArrowedContainerView container) {
		super(component, view, 0);
		this.rootContainer =container;
	}

	public AbstractContainerBinding(Object vocabComponent, View parentView,LinearLayout containerView, int none) {
		super(vocabComponent, parentView, 0);
		this.rootContainer =containerView;
	}

	
}
