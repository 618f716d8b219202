/*
 * Abstract profile binding that keeps the current ProfileUser in mProfile next to a name text and
 * an item list. setProfile is left to subclasses, and inflate builds the binding from
 * profile2_fragment.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.zenrador.fismobile.view.EqualWidthHeightTextView;

public abstract class ProfileBinding2 extends ViewDataBinding {
  
  /**
   * Null until something assigns it; getProfile returns it as is.
   */
  public ProfileUser mProfile;
  
  public final EqualWidthHeightTextView nameText;
  
  public final RecyclerView itemList;
  
  
  public ProfileBinding2(Object object, View view, EqualWidthHeightTextView nameText, RecyclerView itemList) {
    super(object, view, 0);
    this.nameText = nameText;
    this.itemList = itemList;
  }
  
  public abstract void setProfile(ProfileUser profile);

  public ProfileUser getProfile() {
    return mProfile;
  }
  
  public static final  int layoutId = 0;

    /**
     * root and attachToRoot go straight to inflateInternal, so the caller decides whether the view
     * joins root.
     */
    public static ProfileBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.profile2_fragment, root, attachToRoot, null);
    }
}
