/*
 * Declares the typed view fields and the view-model slot of a data-binding class for a sign-up
 * layout, leaving setViewModel to a subclass that does the binding. inflate creates an instance
 * from the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.TitledLinearLayout;

import signup.viewmodel.SignupDeliveryOptionsViewModel;

public abstract class SignUpContentBinding extends ViewDataBinding
{
    public static final int DEFAULT_INDEX;
    public final Button actionButton;
    public final ProgressBar loadingBar;
    public final Button nextButton;
    public final TitledLinearLayout sectionLayout;
    public final TextView subtitleView;
    public final Button topButton;
    public final TextView titleView;
    protected SignupDeliveryOptionsViewModel viewModel;
    // Kotlin's `binding.viewModel = value` goes through this getter to the setter (a rebind), not the field.
    public SignupDeliveryOptionsViewModel getViewModel() { return viewModel; }
    
    static {
        DEFAULT_INDEX = 0;
    }
    
    public SignUpContentBinding(final Object o, final View view, final Button topButton, final ProgressBar loadingBar, final Button nextButton, final TitledLinearLayout sectionLayout, final TextView titleView, final TextView subtitleView, final Button actionButton) {
        // The 2 tells the base class how many observable local fields a subclass may register.
        super(o, view, 2);
        this.topButton = topButton;
        this.loadingBar = loadingBar;
        this.nextButton = nextButton;
        this.sectionLayout = sectionLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionButton = actionButton;
    }
    
    public abstract void setViewModel(final SignupDeliveryOptionsViewModel viewModel);

    public static SignUpContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates through the data-binding library with no binding component. The result is
        // whatever binding the library builds for this layout, cast to SignUpContentBinding.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_two_fa_verification_confirmation, root, attachToRoot, null);
    }
}
