/*
 * One-shot layout listener that sets an auto-sizing edit text's width margin from its laid-out
 * width.
 */
package app.receipt2;

import android.view.View;

import com.zenrador.fismobile.view.AutoSizeFontEditText;

import kotlin.jvm.internal.Intrinsics;

public final class EditTextWidthListener implements View.OnLayoutChangeListener {
    public final AutoSizeFontEditText editText;

    public EditTextWidthListener(AutoSizeFontEditText autoSizeFontEditText) {
        this.editText = autoSizeFontEditText;
    }

    @Override
    public final void onLayoutChange(View view, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Removes itself first, so later layout changes keep the first computed margin.
        view.removeOnLayoutChangeListener(this);
        AutoSizeFontEditText autoSizeFontEditText = this.editText;
        // Integer division: a width of 403 gives a margin of 100.
        autoSizeFontEditText.widthMargin = autoSizeFontEditText.getWidth() / 4;
    }
}
