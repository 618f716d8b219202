/*
 * Holds the title, subtitle, footer and empty-state text views around a RecyclerView; passing 0 to
 * ViewDataBinding means no fields are observed, and subclasses do the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding3 extends ViewDataBinding {
	public final TextView titleText;
	public final TextView subtitleText;
	public final RecyclerView recyclerView;
	public final TextView footerText;
	public final TextView emptyText;

	public ListBinding3(Object component, View root, TextView titleText, TextView subtitleText, RecyclerView recyclerView, TextView footerText, TextView emptyText) {
		super(component, root, 0);
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.recyclerView = recyclerView;
		this.footerText = footerText;
		this.emptyText = emptyText;
	}
}
