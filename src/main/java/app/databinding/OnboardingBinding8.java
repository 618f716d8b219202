/*
 * Abstract binding for a screen with a titled root layout, a RecyclerView pager, and next, back
 * and skip buttons; inflate builds it from the fragment_message_settings layout without a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;

public abstract class OnboardingBinding8 extends ViewDataBinding {
  
  public final TitledLinearLayout rootLayout;
  
  public final Button nextButton;
  
  public final RecyclerView pagerList;
  
  public final OnboardingSkipButtonView skipButton;
  
  public final Button backButton;
  
  
  public OnboardingBinding8(Object object, View view, TitledLinearLayout rootLayout, Button nextButton, RecyclerView pagerList, OnboardingSkipButtonView skipButton, Button backButton) {
    super(object, view, 0);
    this.rootLayout = rootLayout;
    this.nextButton = nextButton;
    this.pagerList = pagerList;
    this.skipButton = skipButton;
    this.backButton = backButton;
  }
  
  public static final  int layoutId = 0;

    public static OnboardingBinding8 inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached view, and no parent layout
        // parameters are applied to it.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_message_settings, null, false, null);
    }
}
