/*
 * One-shot layout listener that sets an auto-sizing text view's width margin to a quarter of its
 * width.
 */
package app.receipt2;

import android.view.View;

import com.zenrador.fismobile.view.AutoSizeFontTextView;

import kotlin.jvm.internal.Intrinsics;

public final class TextViewWidthListener implements View.OnLayoutChangeListener {
    public final AutoSizeFontTextView textView;

    public TextViewWidthListener(AutoSizeFontTextView autoSizeFontTextView) {
        this.textView = autoSizeFontTextView;
    }

    @Override
    public final void onLayoutChange(View view, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Removes itself before computing, so only the first layout pass sets the margin.
        view.removeOnLayoutChangeListener(this);
        AutoSizeFontTextView autoSizeFontTextView = this.textView;
        // Integer division drops the remainder; a width of 250 gives 62.
        autoSizeFontTextView.widthMargin = autoSizeFontTextView.getWidth() / 4;
    }
}
