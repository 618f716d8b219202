/*
 * Base binding that pairs a HorizontalLabeledContainerView with the TextView showing its value;
 * both references are final and set once in the constructor, and no local fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

public abstract class AbstractLabeledContainerBinding extends ViewDataBinding {
	public static final int DEFAULT_INDEX = 0;
	public final HorizontalLabeledContainerView labeledContainer;
	public final TextView valueText;
	public AbstractLabeledContainerBinding(Object component, View view, HorizontalLabeledContainerView container, TextView text) {
		super(component, view, 0);
		labeledContainer = container;
		valueText = text;
	}
	
}
