/*
 * Abstract binding that holds an image view and its frame container, and passes zero as its
 * observable-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageFrameBinding extends ViewDataBinding {
    public final ImageView image;
    public final FrameLayout container;

    public ImageFrameBinding(Object bindingComponent, View root, ImageView image, FrameLayout container) {
        super(bindingComponent, root, 0);
        this.image = image;
        this.container = container;
    }
}
