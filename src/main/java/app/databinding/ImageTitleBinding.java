/*
 * Holds typed references to an icon image and to title and description text views, with no bound
 * expressions.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView descriptionText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments arrive as text, image, text, so the first text view becomes the title and the last
     * one becomes the description.
     */
    public ImageTitleBinding(Object obj, View view, TextView textView, ImageView imageView, TextView textView2) {
        super(obj, view, 0);
        this.titleText = textView;
        this.iconImage = imageView;
        this.descriptionText = textView2;
    }
}
