/*
 * Abstract binding for an icon layout with left, center and right frame containers and left and
 * right image views, exposed as final fields set once in the constructor; the zero passed to the
 * base constructor means it observes no fields of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class HsaFsaBubblesIconBinding extends ViewDataBinding {
    public HsaFsaBubblesIconBinding(Object parent, View root, ImageView leftIcon, FrameLayout leftContainer,
                                    ImageView rightIcon, FrameLayout centerContainer, FrameLayout rightContainer) {
        super(parent, root, 0);
        this.leftIcon = leftIcon;
        this.leftContainer = leftContainer;
        this.rightIcon = rightIcon;
        this.centerContainer = centerContainer;
        this.rightContainer = rightContainer;
    }

    public final ImageView leftIcon;
    public final FrameLayout leftContainer;
    public final ImageView rightIcon;
    public final FrameLayout centerContainer;
    public final FrameLayout rightContainer;
}
