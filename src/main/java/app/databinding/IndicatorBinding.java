/*
 * Abstract binding for the titled linear layout resource that exposes a frame, an icon with its
 * own frame, a label and a list container; inflate builds it with no binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IndicatorBinding extends ViewDataBinding {

    public static final int UNSET_VALUE = 0;
    public final FrameLayout frame;
    public final FrameLayout iconFrame;
    public final TextView label;
    public final ImageView icon;
    public final LinearLayout listContainer;

    /**
     * The parameter order differs from the field order: frame, icon, icon frame, label, list
     * container. The two FrameLayouts share a type, so swapping them would compile but bind the
     * wrong frame.
     */
    public IndicatorBinding(Object component, View view, FrameLayout frameLayout, ImageView imageView, FrameLayout frameLayout2, TextView textView, LinearLayout linearLayout) {
        super(component, view, 0);
        this.frame = frameLayout;
        this.icon = imageView;
        this.iconFrame = frameLayout2;
        this.label = textView;
        this.listContainer = linearLayout;
    }

    public static IndicatorBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.view_titled_linear_layout, root, attachToRoot, null);
    }
}
