/*
 * Base binding for a layout whose only referenced child is a RecyclerView, stored once at
 * construction; no local fields are observed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {
	public static final int DEFAULT_INDEX = 0;
	public final RecyclerView recyclerView;
	public AbstractRecyclerBinding(Object vocabComponent, View parentView, RecyclerView recyclerView) {
		super(vocabComponent, parentView, 0);
		this.recyclerView = recyclerView;
	}
}
