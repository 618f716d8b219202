package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListFragmentBinding extends ViewDataBinding{
   public static final int NO_FLAGS = 0;
   public final TextView emptyView;
   public final RecyclerView recyclerView;
   public final TextView titleView;
   public ListFragmentBinding(Object component, View rootView, TextView title, TextView empty, RecyclerView recycler) {
      super(component, rootView, 0);
      titleView = title;
      emptyView = empty;
      recyclerView = recycler;
   }
}
