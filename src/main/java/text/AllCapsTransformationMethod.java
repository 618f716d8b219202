/*
 * Displays text upper-cased using the locale read from the context's configuration at
 * construction, so a later locale change is not picked up. Focus changes are ignored.
 */
package text;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class AllCapsTransformationMethod implements TransformationMethod {

    public final Locale locale;

    public AllCapsTransformationMethod(Context context) {
        locale = context.getResources().getConfiguration().locale;
    }

    @Override
    public CharSequence getTransformation(CharSequence charSequence, View view) {
        if (charSequence != null) {
            // toString drops any spans, so the result is a plain upper-cased String.
            return charSequence.toString().toUpperCase(locale);
        }
        // Null input gives null output.
        return null;
    }

    @Override
    public void onFocusChanged(View view, CharSequence charSequence, boolean b, int i, Rect rect) {
    }
}
