/*
 * Lets the IME "done" key on an input field press that field's action button, so submitting from
 * the keyboard behaves like tapping the button.
 */
package app.login;

import android.view.KeyEvent;
import android.widget.TextView;

import app.databinding.InputFieldBinding2;
import com.zenrador.fismobile.fragment.login.ForgotUsernameFragment;

public final class ForgotUsernameEditorActionListener implements TextView.OnEditorActionListener {
    public final InputFieldBinding2 binding;

    public ForgotUsernameEditorActionListener(InputFieldBinding2 inputFieldBinding2) {
        this.binding = inputFieldBinding2;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled = false;
        int defaultState = ForgotUsernameFragment.DEFAULT_STATE;
        InputFieldBinding2 inputFieldBinding2 = this.binding;
        // 6 is the IME "done" action
        if (actionId == 6) {
            // performClick returns true only if a click listener ran, and that result is what
            // reports the action as handled.
            handled = inputFieldBinding2.actionButton.performClick();
        }
        // Any other IME action returns false, so the text view falls back to its default handling.
        return handled;
    }
}
