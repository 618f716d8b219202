/*
 * Abstract binding base that holds the icon view of the claim receipt layout, watches no
 * observable fields (zero local field ids) and inflates that layout through inflateInternal.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {
    public final ImageView icon;
    public static final int NO_ID = 0;

    public ImageBinding(Object bindingComponent, View root, ImageView icon) {
        super(bindingComponent, root, 0);
        this.icon = icon;
    }

    public static ImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_claim_receipt, root, attachToRoot, null);
    }
}
