/*
 * Base binding for a layout with a single image view, which subclasses pass in; it observes no
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {
    public static final int ID_NONE = 0;
    public final ImageView imageView;

    public ImageOnlyBinding(Object obj, View view, ImageView imageView) {
        super(obj, view, 0);
        this.imageView = imageView;
    }
}
