/*
 * A superscript span that also halves the text size. Drawing reuses the measuring code, so the
 * drawn and measured sizes always agree.
 */
package app.parallel;

import android.text.TextPaint;
import android.text.style.SuperscriptSpan;

public final class SmallSuperscriptSpan extends SuperscriptSpan {
    @Override // android.text.style.SuperscriptSpan
    public final void updateDrawState(TextPaint textPaint) {
        updateMeasureState(textPaint);
    }

    @Override // android.text.style.SuperscriptSpan
    public final void updateMeasureState(TextPaint textPaint) {
        super.updateMeasureState(textPaint);
        // The superclass's baseline shift is applied before the size is halved. For example, a
        // 32px size becomes 16px.
        textPaint.setTextSize(textPaint.getTextSize() / 2);
    }
}
