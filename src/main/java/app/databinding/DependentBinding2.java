/*
 * Base binding for a layout that shows one text view, with the dependent it displays held in a
 * field that subclasses fill through setDependent.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.profile.Dependent;

public abstract class DependentBinding2 extends ViewDataBinding {
    public static final int ID_NONE = 0;
    public Dependent dependent;
    public final TextView textView;

    public DependentBinding2(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.textView = textView;
    }

    public abstract void setDependent(Dependent dependent);
}
