package app.profile;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import app.common.CommonRules;
import app.common.FormViewModel;

/**
 * A single required input field together with a binding that reports whether its value is valid.
 */
public final class FieldValidityState extends BaseObservable {
    public FieldValidityState() {
        super();
        // The validity binding is recomputed only when the input's value changes; touched and
        // focused do not trigger it.
        Observable[] dependencies = {input.value};
        validity = new ObservableBoolean(dependencies) {
            @Override
            public final boolean get() {
                // Delegates to the input's rules, which require a non-blank value.
                return input.isValid();
            }
        };
    }

    public boolean touched;

    public boolean focused;

    public final FormViewModel<String> input = CommonRules.notBlankRules();

    public final ObservableBoolean validity;
}
