/*
 * Holds an icon ImageView and a title TextView, with zero observable fields passed to the
 * superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBinding extends ViewDataBinding {
    public static final int CLASS_INIT;
    public final ImageView iconView;
    public final TextView titleView;

    static {
        CLASS_INIT = 0;
    }

    public IconTitleBinding(Object obj, View view, ImageView imageView, TextView textView) {
        super(obj, view, 0);
        this.iconView = imageView;
        this.titleView = textView;
    }
}
