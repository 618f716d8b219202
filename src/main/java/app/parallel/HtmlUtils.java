/*
 * Converts an HTML string into styled text using Html.fromHtml with flags 0, the legacy mode.
 */
package app.parallel;

import android.text.Html;
import android.text.Spanned;

public final class HtmlUtils {
    public static Spanned fromHtml(String str) {
        return Html.fromHtml(str, 0);
    }
}
