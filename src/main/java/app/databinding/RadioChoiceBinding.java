package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a two-option radio choice with primary and secondary buttons, with no bound
 * variables.
 */
public abstract class RadioChoiceBinding extends ViewDataBinding {

    public static final int defaultFlags = 0;
    // views
    public final android.widget.Button primaryButton;
    public final android.widget.Button secondaryButton;
    public final android.widget.RadioGroup choiceGroup;
    public final android.widget.RadioButton firstRadio;
    public final android.widget.RadioButton secondRadio;

    /**
     * Views are supplied by the generated subclass in its own order; this class only stores them.
     */
    public RadioChoiceBinding(Object bindingComponent, View root, android.widget.Button primaryButton, android.widget.Button secondaryButton, android.widget.RadioGroup choiceGroup, android.widget.RadioButton firstRadio, android.widget.RadioButton secondRadio) {
        super(bindingComponent, root, defaultFlags);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.choiceGroup = choiceGroup;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
    }

    public static RadioChoiceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_account_preferences_auto_payment, root, attachToRoot, null);
    }

    /**
     * The view with id radio_group (the name the screens use for choiceGroup).
     */
    public final android.widget.RadioGroup getRadioGroup() {
        return choiceGroup;
    }

    /**
     * The auto payment screen's name for its opt-in choice: the first radio (checked when the
     * account has claims crossover on, see AutoPaymentFragment).
     */
    public final android.widget.RadioButton getAutoPaymentSwitch() {
        return firstRadio;
    }
}
