/*
 * Base for the mail_order_provider_item layout. It wraps a nested ListBinding3 and an action
 * button, and inflate builds the concrete binding from that layout with the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ListCardBinding extends ViewDataBinding {
	public final ListBinding3 listBinding;
	public final Button actionButton;

	public ListCardBinding(Object component, View root, ListBinding3 listBinding, Button actionButton) {
		// 1 reserves one observed-field slot, unlike the 0 of MODE_DEFAULT.
		super(component, root, 1);
		this.listBinding = listBinding;
		this.actionButton = actionButton;
	}

	public static final int MODE_DEFAULT = 0;

    public static ListCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.mail_order_provider_item, root, attachToRoot, null);
    }
}
