/*
 * Adapts the input-mask library's value listener to a Kotlin three-argument function. Each text
 * change forwards the validation flag, the extracted value and the formatted value, in that order.
 */
package app.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ExtractedValueListener implements com.redmadrobot.inputmask.MaskedTextChangedListener.ValueListener {
    public final Function3<Boolean, String, String, Unit> callback;

    public ExtractedValueListener(Function3<Boolean, String, String, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void onTextChanged(boolean isValidated, String extractedValue, String formattedValue) {
        Function3<Boolean, String, String, Unit> current = callback;
        // A null callback makes every change a no-op.
        if (current != null) {
            current.invoke(isValidated, extractedValue, formattedValue);
        }
    }
}
