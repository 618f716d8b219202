package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.accountactivity.ProfileMapper;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.profile.Dependent;

public final class DependentItemBinding extends DependentBinding2{
   public long mDirtyFlags;
   
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static {
      sViewsWithIds.put(R.id.dependent_item_arrow, 2);
   }

   public DependentItemBinding(View rootView, DataBindingComponent component) {
      this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 3, null, sViewsWithIds));
   }

   // Views are mapped once and handed to the base binding
   private DependentItemBinding(View rootView, DataBindingComponent component, Object[] bindings) {
      super(component, rootView, (TextView) bindings[1]);
      mDirtyFlags = -1L;
      ImageView arrow = (ImageView) bindings[2];
      textView.setTag(null);
      LinearLayout root = (LinearLayout) bindings[0];
      root.setTag(null);
      rootView.setTag(R.id.dataBinding, this);
      invalidateAll();
   }
   
   @Override
   public final void setDependent(Dependent dependent) {
      this.dependent = dependent;
      synchronized (this) {
         mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(26);
      requestRebind();
   }
   
   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = mDirtyFlags;
         mDirtyFlags = 0L;
      }
      Dependent dep = dependent;
      String fullName = ((dirty & 3) != 0) ? ProfileMapper.getDependentFullName(dep) : null;
      if ((dirty & 3) != 0) {
         TextViewBindingAdapter.setText(textView, fullName);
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
         mDirtyFlags = 2L;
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
