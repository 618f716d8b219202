/*
 * The ordered screens shared by tracker and sender. The last entry is the current screen.
 */
package app.analytics;

import java.util.ArrayList;
import java.util.List;

public final class ScreenHistory {
    public final List screens = new ArrayList();
}
