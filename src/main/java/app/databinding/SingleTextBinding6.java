/*
 * Abstract binding that exposes one text view from its layout as a final field, set once by the
 * constructor with no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding6 extends ViewDataBinding {
    public static final int STATE_DEFAULT = 0;

    public final TextView textView;

    public SingleTextBinding6(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.textView = textView;
    }
}
