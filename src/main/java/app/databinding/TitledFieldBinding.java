/*
 * Abstract binding base with two constructors. The first takes a label view, a secondary view and
 * a container and reserves no observable slots. The second takes an EditText as the label and a
 * TitledLinearLayout as the container, reserves three slots and leaves secondaryView null.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.TitledLinearLayout;

public abstract class TitledFieldBinding extends ViewDataBinding {
    public final ViewGroup container;
    public final View labelView;
    /**
     * Not final, so the second constructor can leave it null while the first one sets it.
     */
    public View secondaryView;

    public TitledFieldBinding(final Object o, final View view, final View labelView, final View secondaryView,
            final ViewGroup container) {
        super(o, view, 0);
        this.labelView = labelView;
        this.secondaryView = secondaryView;
        this.container = container;
    }

    public TitledFieldBinding(final Object o, final View view, final EditText editText,
            final TitledLinearLayout titledLinearLayout) {
        super(o, view, 3);
        this.labelView = editText;
        this.container = titledLinearLayout;
    }
}
