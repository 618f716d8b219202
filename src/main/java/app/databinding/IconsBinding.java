/*
 * Abstract binding that holds five views under icon names. It has two constructors for two
 * layouts: one passes five ImageViews, the other a mix of LinearLayout, ImageView, RecyclerView
 * and TextView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class IconsBinding extends ViewDataBinding {
    /**
     * Four of the fields are typed View so that the second constructor can store non-image views.
     * Callers must cast them before using type-specific methods.
     */
    public final View iconFive;
    public final View iconFour;
    public final ImageView iconOne;
    public final View iconThree;
    public final View iconTwo;

    public IconsBinding(Object _bindingComponent, View _root, ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour, ImageView iconFive) {
        super(_bindingComponent, _root, 0);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
    }

    public IconsBinding(Object _bindingComponent, View _root, LinearLayout iconTwo, ImageView iconOne, RecyclerView iconFour, LinearLayout iconThree, TextView iconFive) {
        super(_bindingComponent, _root, 0);
        this.iconTwo = iconTwo;
        this.iconOne = iconOne;
        this.iconFour = iconFour;
        this.iconThree = iconThree;
        this.iconFive = iconFive;
    }
}
