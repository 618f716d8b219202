package app.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ExtractedValueListener implements hd.a_2.b_2 {
    public final Function3<Boolean, String, String, Unit> callback;

    public ExtractedValueListener(MaskedTextBinding.OnValueChanged callback) {
        this.callback = callback;
    }

    @Override
    public final void a(String extractedValue, String formattedValue, boolean isValidated) {
        // A null callback makes changes a no-op.
        Function3<Boolean, String, String, Unit> current = callback;
        if (current != null) {
            // The callback takes isValidated first, which differs from the order of this method's
            // parameters.
            current.invoke(isValidated, extractedValue, formattedValue);
        }
    }
}
