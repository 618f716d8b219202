package app.common;

import android.widget.EditText;

/**
 * Accepts a parsed number within the minimum and optional maximum.
 */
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
    public final void bind(EditText editText, androidx.databinding.o_2 valid) {
        zd.h_2.f(valid, "valid");

        valid.set(matches(editText.getText().toString()));
        editText.addTextChangedListener(new RangeValidationWatcher(valid, this));
    }

    @Override
    public final boolean matches(String value) {
        boolean aboveMinimum;
        boolean withinMaximum;
        zd.h_2.f(value, "value");
        Double number = ng.i_2.F(ng.n_2.f0("$", ng.n_2.s0(value).toString()));
        if (number == null) {
            aboveMinimum = false;
        } else {
            double doubleValue = number.doubleValue();
            // With inclusive true the minimum itself is rejected: min 0 rejects 0 and accepts
            // 0.01; false accepts 0.
            aboveMinimum = this.inclusive ? doubleValue > this.minimum : doubleValue >= this.minimum;
        }
        if (number == null) {
            // Unparseable text already fails the minimum check, so this value does not matter.
            withinMaximum = true;
        } else {
            Double d = this.maximum;
            // A null maximum means no upper bound; the bound itself is accepted.
            withinMaximum = d == null || number.doubleValue() <= d.doubleValue();
        }
        return aboveMinimum && withinMaximum;
    }
}
