/*
 * Handles the IME next action by finding the focusable view below the field and asking it for
 * focus.
 */
package filterdialog;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

public final class NextFocusEditorListener implements TextView.OnEditorActionListener {
    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        View focusSearch;
        boolean consumed = false;
        // Returns true only when a view below exists but refuses focus. Other actions, no view
        // found, or a successful move return false, which leaves the event to default handling.
        if (actionId == 5 && (focusSearch = textView.focusSearch(130)) != null) {
            consumed = true;
            if (focusSearch.requestFocus(130)) {
                consumed = false;
            }
        }
        return consumed;
    }
}
