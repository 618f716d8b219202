package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;

public final class SideMenuGroupBinding2 extends BaseBinding{
   public long mDirtyFlags;
   
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static {
      sViewsWithIds.put(R.id.side_menu_group_title, 1);
      sViewsWithIds.put(R.id.side_menu_group_children, 2);
   }

   public SideMenuGroupBinding2(View rootView, DataBindingComponent component) {
      super(component, rootView, 0);
      mDirtyFlags = -1L;
      Object[] bindings = ViewDataBinding.mapBindings(component, rootView, 3, null, sViewsWithIds);
      RecyclerView children = (RecyclerView) bindings[2];
      TextView title = (TextView) bindings[1];
      LinearLayout root = (LinearLayout) bindings[0];
      root.setTag(null);
      rootView.setTag(R.id.dataBinding, this);
      invalidateAll();
   }
   
   @Override
   public final void executeBindings() {
      synchronized (this) {
         mDirtyFlags = 0L;
      }
   }
   
   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }
   
   @Override
   public final void invalidateAll() {
      synchronized (this) {
         mDirtyFlags = 1L;
      }
      requestRebind();
   }
   
   @Override
   public final boolean onFieldChange(int localFieldId, Object obj, int dirtyFlag) {
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
