/*
 * Abstract binding for a screen with a titled root, title text, a result list, a search input and
 * a skip button. It keeps a CarrierViewModel in mViewModel, leaves setViewModel to subclasses, and
 * inflates from fragment_insurance_provider.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.SearchEditText;
import com.zenrador.fismobile.view.TitledLinearLayout;

import viewmodel.insurance.CarrierViewModel;

public abstract class SearchOnboardingBinding extends ViewDataBinding {
  
  /**
   * Null until something assigns it; getViewModel returns this field.
   */
  public CarrierViewModel mViewModel;
  
  public final TitledLinearLayout rootLayout;
  
  public final TextView titleText;
  
  public final RecyclerView pagerList;
  
  public final SearchEditText searchInput;
  
  public final OnboardingSkipButtonView skipButton;
  
  
  public SearchOnboardingBinding(Object object, View view, TitledLinearLayout rootLayout, TextView titleText, RecyclerView pagerList, SearchEditText searchInput, OnboardingSkipButtonView skipButton) {
    // The 2 reserves two observable-field slots in ViewDataBinding.
    super(object, view, 2);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.pagerList = pagerList;
    this.searchInput = searchInput;
    this.skipButton = skipButton;
  }
  
  public abstract void setViewModel(CarrierViewModel viewModel);

  public CarrierViewModel getViewModel() {
    return mViewModel;
  }
  
  public static final  int layoutId = 0;

    public static SearchOnboardingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root, while false only uses root for layout
        // parameters.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_insurance_provider, root, attachToRoot, null);
    }
}
