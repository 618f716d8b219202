/*
 * Holds the sign-in users layout: a FrameLayout container, a RecyclerView and the binding of an
 * included summary layout. No view model is declared, and the one local observable field (the 1
 * passed to super) is left for a concrete binding. inflate() loads the layout through
 * inflateInternal with no binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FrameLayoutBinding extends ViewDataBinding {

	public final FrameLayout container;

	public final SummaryBinding2 includedBinding;

	public final RecyclerView recyclerView;

	public FrameLayoutBinding(final Object component, final View view, final FrameLayout container, final SummaryBinding2 includedBinding, final RecyclerView recyclerView) {
		super(component, view, 1);
		this.container = container;
		this.includedBinding = includedBinding;
		this.recyclerView = recyclerView;
	}

	public static final int sDefault = 0;

    public static FrameLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_sign_in_users, root, attachToRoot, null);
    }
}
