/*
 * Holds one Button from an inflated layout and passes zero observed fields to ViewDataBinding;
 * subclasses supply the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding7 extends ViewDataBinding {
	public final Button button;

	public ButtonBinding7(Object component, View root, Button button) {
		super(component, root, 0);
		this.button = button;
	}
}
