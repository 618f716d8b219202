/*
 * Abstract binding exposing an icon ImageView and a TextView as final fields, with no observable
 * fields of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding2 extends ViewDataBinding {
    public static final int NO_ID = 0;
    public IconTextBinding2(Object parent, View root, ImageView iconView, TextView textView) {
        super(parent, root, 0);
        this.iconView = iconView;
        this.textView = textView;
    }

    public final ImageView iconView;
    public final TextView textView;
}
