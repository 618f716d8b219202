/*
 * Pairs a fragment container with a RecyclerView and offers an inflate factory that loads the
 * account_preferences_adapter layout and returns this typed binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentListBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    public final FragmentContainerView fragmentContainer;
    public final RecyclerView recyclerView;

    public FragmentListBinding(Object bindingComponent, View root, FragmentContainerView fragmentContainer,
                                  RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.fragmentContainer = fragmentContainer;
        this.recyclerView = recyclerView;
    }

    public static FragmentListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal is generic, so the binding built for that layout is cast to this type at
        // the call. A layout bound to another binding class would fail that cast.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.account_preferences_adapter, root, attachToRoot, null);
    }
}
