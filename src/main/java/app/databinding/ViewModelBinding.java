/*
 * Base binding for the fragment_challenge layout, bound to a ChallengeViewModel: it holds the
 * title, the amount and note inputs, the submit button, a nested SummaryBinding2 and the
 * TitledLinearLayout root. inflate builds the subclass from that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.login3.ChallengeViewModel;

import com.zenrador.fismobile.view.TitledLinearLayout;

public abstract class ViewModelBinding extends ViewDataBinding {

    public static final int NONE;
    public ChallengeViewModel mViewModel;
    public final SummaryBinding2 amountField;
    public final EditText amountInput;
    public final EditText noteInput;
    public final TitledLinearLayout rootLayout;
    public final Button submitButton;
    public final TextView titleText;

    static {
        NONE = 0;
    }

    public abstract void setViewModel(ChallengeViewModel challengeViewModel);

    public ViewModelBinding(Object obj, View view, TitledLinearLayout sectionLayout, TextView titleText, EditText amountInput, SummaryBinding2 signInFooterBinding, Button submitButton, EditText noteInput) {
        // Reserves 5 observable local fields for the subclass to register properties of the
        // challenge view model.
        super(obj, view, 5);
        this.rootLayout = sectionLayout;
        this.titleText = titleText;
        this.amountInput = amountInput;
        // The signInFooterBinding argument is a nested binding that is kept as amountField.
        this.amountField = signInFooterBinding;
        this.submitButton = submitButton;
        this.noteInput = noteInput;
    }

    /**
     * Uses the default inflation path with no DataBindingComponent.
     */
    public static ViewModelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_challenge, root, attachToRoot, null);
    }
}
