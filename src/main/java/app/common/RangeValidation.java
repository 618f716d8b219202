/*
 * Validation labelled NUMBER. It accepts text that, after trimming and dropping a leading dollar
 * sign, parses as a number above minimum and, when maximum is set, not above maximum.
 */
package app.common;

import android.widget.EditText;

public final class RangeValidation extends BaseFieldValidation {
    public final boolean inclusive;
    public final Double maximum;
    public final double minimum;

    public RangeValidation(double min, boolean inclusive, Double max) {
        super("NUMBER");
        this.minimum = min;
        this.inclusive = inclusive;
        this.maximum = max;
    }

    @Override
    public final void bind(EditText editText, androidx.databinding.ObservableBoolean valid) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(valid, "valid");

        valid.set(matches(editText.getText().toString()));
        editText.addTextChangedListener(new RangeValidationWatcher(valid, this));
    }

    @Override
    public final boolean matches(String value) {
        boolean aboveMinimum;
        boolean withinMaximum;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        Double number = kotlin.text.StringsKt.toDoubleOrNull(kotlin.text.StringsKt.removePrefix(kotlin.text.StringsKt.trim(value).toString(), "$"));
        if (number == null) {
            aboveMinimum = false;
        } else {
            double doubleValue = number.doubleValue();
            // With inclusive true the value must be strictly greater than minimum; with false it
            // may equal it. Example: with minimum 0, input "0" passes only when inclusive is
            // false.
            aboveMinimum = this.inclusive ? doubleValue > this.minimum : doubleValue >= this.minimum;
        }
        if (number == null) {
            // Unparsable text already fails through aboveMinimum, so the maximum check defaults to
            // true.
            withinMaximum = true;
        } else {
            Double d = this.maximum;
            // A null maximum means no upper bound. With maximum 100, "$100" passes and "100.01"
            // fails, provided the minimum is met.
            withinMaximum = d == null || number.doubleValue() <= d.doubleValue();
        }
        return aboveMinimum && withinMaximum;
    }
}
