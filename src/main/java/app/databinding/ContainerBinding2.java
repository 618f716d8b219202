/*
 * Holds the container LinearLayout of a bound layout; MODE_DEFAULT, passed as the observed-field
 * count, is 0, so no fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding2 extends ViewDataBinding {
	public final LinearLayout container;

	public ContainerBinding2(Object component, View root, LinearLayout container) {
		super(component, root, MODE_DEFAULT);
		this.container = container;
	}

	public static final int MODE_DEFAULT = 0;
}
