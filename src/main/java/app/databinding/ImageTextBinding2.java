/*
 * The base for a menu row binding that holds an image view and a title. The views are passed in by
 * a subclass, and the data binding library builds the right subclass when the layout is inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a menu row: an image and a title.
 */
public abstract class ImageTextBinding2 extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView title;

    public ImageTextBinding2(Object bindingComponent, View root, ImageView imageView, TextView title) {
        // Zero observable fields are declared for this base.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.title = title;
    }

    public static ImageTextBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The null component argument leaves no DataBindingComponent for this inflation. The
        // layout is always adapter_account_details_menu_item.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.adapter_account_details_menu_item, root, attachToRoot, null);
    }
}
