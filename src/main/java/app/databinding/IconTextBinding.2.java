package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding class for an image with a text.
 */
public abstract class IconTextBinding extends ViewDataBinding {

    /**
     * The default has no flags set.
     */
    public static final int NO_FLAGS = 0;

    public final ImageView imageView;
    public final TextView textView;

    /**
     * Constructor to generate binding.
     */
    public IconTextBinding(final Object component,
                           final View view,
                           final ImageView imageView,
                           final TextView textView) {
        // Zero observable fields are watched, so this binding never registers any change
        // listeners.
        super(component, view, 0);
        this.imageView = imageView;
        this.textView = textView;
    }
}
