/*
 * Validates a masked text field. bind attaches an input-mask listener to an EditText, which on
 * each change reports whether the mask is complete and the extracted value passes the condition,
 * and stores that value. matches checks a raw string against the formatter regex and the same
 * condition. The validity flag and currentValue are written only from the mask listener's
 * callback, so they change only after bind has run with a non-empty format list.
 */
package app.common;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.List;

import app.zenvilio.ui.FocusChangeHandler;
import com.redmadrobot.inputmask.MaskedTextChangedListener;
import com.redmadrobot.inputmask.model.AffinityCalculationStrategy;
import kotlin.text.Regex;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class FormattedTextValidator extends BaseFieldValidation {
    /**
     * Extra check applied after the format test: after a complete mask in bind, or after the regex
     * in matches.
     */
    public final Function1<String, Boolean> condition;
    /**
     * Last extracted value without mask characters, as reported by the mask listener.
     */
    public final ObservableField<String> currentValue;
    /**
     * Mask patterns. The first is used as the primary mask and the whole list is passed as the
     * affine formats.
     */
    public final List<String> formats;
    public final Regex formatter;

    public FormattedTextValidator(String str, List<String> list, Regex regex, Function1<? super String, Boolean> function1) {
        super(str);
        Intrinsics.checkNotNullParameter(function1, "condition");
        this.formats = list;
        this.formatter = regex;
        this.condition = (Function1<String, Boolean>) function1;
        this.currentValue = new ObservableField<>();
    }

    @Override
    public final void bind(final EditText editText, final ObservableBoolean valid) {
        Intrinsics.checkNotNullParameter(valid, "valid");
        // Called by the mask listener with whether the mask is filled, the extracted value and the
        // formatted text; the formatted text is not used.
        Function3 onValueExtracted = (maskFilled, extracted, formatted) -> {
            boolean complete = (Boolean) maskFilled;
            String extractedValue = (String) extracted;
            String formattedValue = (String) formatted;
            Intrinsics.checkNotNullParameter(extractedValue, "extractedValue");
            Intrinsics.checkNotNullParameter(formattedValue, "<anonymous parameter 2>");
            // The condition is skipped while the mask is incomplete, so a partly typed value is
            // always invalid.
            boolean isValid = complete && FormattedTextValidator.this.condition.invoke(extractedValue).booleanValue();
            valid.set(isValid);
            FormattedTextValidator.this.currentValue.set(extractedValue);
            return Unit.INSTANCE;
        };
        Handler mainHandler = new Handler(android.os.Looper.getMainLooper());
        final List<String> list = this.formats;
        Intrinsics.checkNotNullParameter(list, "formats");
        // With an empty format list, no listener is attached, so valid and currentValue are never
        // updated for this field.
        if (!list.isEmpty()) {
            // Saved before the mask listener replaces it, so an existing focus handler is not
            // lost.
            View.OnFocusChangeListener onFocusChangeListener = editText.getOnFocusChangeListener();
            MaskedTextChangedListener maskedTextChangedListener = new MaskedTextChangedListener(CollectionsKt.first(list), CollectionsKt.toList(list),
                    AffinityCalculationStrategy.WHOLE_STRING, editText, new ExtractedValueListener(onValueExtracted));
            editText.addTextChangedListener(maskedTextChangedListener);
            editText.setOnFocusChangeListener(maskedTextChangedListener);
            View.OnFocusChangeListener onFocusChangeListener2 = editText.getOnFocusChangeListener();
            // If a different focus listener was there before, both are combined in a
            // FocusChangeHandler, with the mask listener listed first.
            if (onFocusChangeListener != null && !Intrinsics.areEqual(onFocusChangeListener, onFocusChangeListener2)) {
                List listeners = kotlin.collections.CollectionsKt.listOf(new View.OnFocusChangeListener[]{onFocusChangeListener2, onFocusChangeListener});
                editText.setOnFocusChangeListener(new FocusChangeHandler(3, listeners));
            }
        }
    }

    @Override
    public final boolean matches(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        return this.formatter.matches(str) && this.condition.invoke(str).booleanValue();
    }
}
