package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for an icon with a title and a subtitle line.
 */
public abstract class IconTextBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;
    public IconTextBinding(Object _bindingComponent, View _root, ImageView icon
        , TextView titleText, TextView subtitleText) {
        // Passes 0 to the superclass; nothing here is observed.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
