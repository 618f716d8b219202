/*
 * Abstract base binding holding a title and a value TextView; it passes 0 to ViewDataBinding
 * because it registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView valueView;

    public TextPairBinding(Object obj, View view, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.titleView = textView;
        this.valueView = textView2;
    }
}
