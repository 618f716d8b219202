/*
 * Abstract binding that holds a plain container, a RecyclerView and a titled container as final
 * view fields for a list layout; the zero passed to the base constructor means it observes no
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.TitledLinearLayout;

public abstract class ContentListBinding extends ViewDataBinding {

    public static final int NO_ID =
            0;
    public ContentListBinding(Object parent, View root, LinearLayout container, RecyclerView recyclerView, TitledLinearLayout titledContainer) {
        super(parent, root, 0);
        this.container = container;
        this.recyclerView = recyclerView;
        this.titledContainer = titledContainer;
    }

    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final TitledLinearLayout titledContainer;
}
