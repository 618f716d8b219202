/*
 * Base binding for a layout made of a LinearLayout container and one ImageView icon, both fixed at
 * construction; it observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class  AbstractIconContainerBinding extends ViewDataBinding {
	public final LinearLayout container;
	public final ImageView icon;

	public AbstractIconContainerBinding(Object component, View view, LinearLayout container, ImageView icon) {

		super(component, view, 0);
		this.container = container;
		this.icon = icon;

	}

	
}
