/*
 * Navigation request carrying a navigation action id and an argument Bundle for the destination.
 */
package app.common;

import android.os.Bundle;

public final class NavigateAction extends NavigationAction {
    public final int actionId;
    public final Bundle arguments;

    public NavigateAction(int i, Bundle bundle) {
        super();
        this.actionId = i;
        this.arguments = bundle;
    }
}
