/*
 * A bottom-menu entry view that inflates its icon-and-text layout into itself once, in the
 * constructor. It keeps the resulting binding so the two setters can push an image and a title
 * straight into the bound icon and text views. A null image or title makes the setter throw.
 */
package app.bottommenu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

import app.databinding.IconTextBinding2;

import kotlin.jvm.internal.Intrinsics;

public final class BottomMenuItemView extends LinearLayout {
    public final IconTextBinding2 binding;

    public BottomMenuItemView(Context context) {
        super(context, (AttributeSet) null, 0, 0);
        LayoutInflater from = LayoutInflater.from(context);
        // Inflating with this as parent and attachToRoot true adds the layout's views as children
        // of this LinearLayout. The returned binding is checked for null before it is stored.
        IconTextBinding2 inflated = (IconTextBinding2) DataBindingUtil.inflate(from, R.layout.view_bottom_menu_item, this, true);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = inflated;
    }

    public final void setImage(Drawable image) {
        Intrinsics.checkNotNullParameter(image, "image");
        this.binding.iconView.setImageDrawable(image);
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.binding.textView.setText(title);
    }
}
