/*
 * Touch handler that redirects taps on a confirmation-code view to its inner edit text. When the
 * finger lifts, it focuses that edit text and opens the software keyboard through the base
 * activity.
 */
package app.receipt2;

import android.view.MotionEvent;
import android.view.View;

import com.zenrador.fismobile.view.ConfirmationCodeEditView;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import app.common.UiExtensionsKt;

public final class ConfirmationCodeTouchListener implements View.OnTouchListener {
    public final ConfirmationCodeEditView view;

    public ConfirmationCodeTouchListener(ConfirmationCodeEditView confirmationCodeEditView) {
        this.view = confirmationCodeEditView;
    }

    @Override
    public final boolean onTouch(View view2, MotionEvent motionEvent) {
        Pattern pattern = ConfirmationCodeEditView.PATTERN;
        ConfirmationCodeEditView confirmationCodeEditView = this.view;
        Intrinsics.checkNotNullParameter(confirmationCodeEditView, "this$0");
        // Action 1 is MotionEvent.ACTION_UP, so focus and keyboard happen once per tap, not on
        // press or move.
        if (motionEvent.getAction() == 1) {
            View view3 = confirmationCodeEditView.getEditText();
            view3.requestFocus();
            UiExtensionsKt.requireBaseActivityFromView(view3).showSoftwareKeyboard(view3);
        }
        // Returning true consumes every event, not only the lift, so the view's own touch handling
        // never sees them.
        return true;
    }
}
