/*
 * Base type for the selectable iconed item layout binding, holding an icon and one or two text
 * views; inflate builds that layout through inflateInternal with no binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public static final int NO_FLAGS = 0;
    public final ImageView icon;
    public final TextView selectableSubtitle;
    public final TextView subtitleText;
    public final ImageView imageView;
    public final TextView textView;
    /**
     * icon and imageView hold the same view, and so do selectableSubtitle and textView, which both
     * receive titleText; subtitleText may be null.
     */
    public IconTextBinding(Object _bindingComponent, View _root, ImageView icon
        , TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.selectableSubtitle = titleText;
        this.subtitleText = subtitleText;
        this.imageView = icon;
        this.textView = titleText;
    }

    /**
     * Constructor to generate binding: an image with a text.
     */
    public IconTextBinding(final Object component,
                           final View view,
                           final ImageView imageView,
                           final TextView textView) {
        // Passes null for the subtitle, so subtitleText is null on bindings made through this
        // constructor.
        this(component, view, imageView, textView, null);
    }

    public static IconTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.selectable_iconed_item, root, attachToRoot, null);
    }
}
