/*
 * Click listener whose onClick does nothing at all.
 */
package app.view;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
