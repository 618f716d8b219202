/*
 * Holds the views of the simple message item row for a concrete subclass: two icons, a title, a
 * subtitle and the row layout. The static inflate builds that layout with no binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageRowBinding2 extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final ImageView leftIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView rightIcon;
    public final LinearLayout rowLayout;
    public ImageRowBinding2(Object object, View view, ImageView icon1, TextView title, TextView subtitle, ImageView icon2, LinearLayout layout) {
        // No observable local fields are tracked, and the row declares no variable setter.
        super(object, view, 0);
        leftIcon = icon1;
        titleText = title;
        subtitleText = subtitle;
        rightIcon = icon2;
        rowLayout = layout;
    }

    public static ImageRowBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.simple_message_item, root, attachToRoot, null);
    }
}
