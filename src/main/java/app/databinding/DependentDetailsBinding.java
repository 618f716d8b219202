/*
 * Binds the fragment_dependent_details layout and carries three data variables for the layout's
 * expressions: a dependent record, a Resources object and a dependents view model. The setters are
 * abstract and must be implemented by a concrete subclass. The getters simply return the
 * m-prefixed fields as they are stored.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.dependent2.DependentsViewModel;
import com.zenrador.fismobile.repository.model.profile.DependentDetails;

public abstract class DependentDetailsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final Button actionButton;

    public final LinearLayout detailsLayout;

    public final LinearLayout headerLayout;

    public final TextView nameText;
    public DependentDetails mDependent;

    public Resources mResources;
    public DependentsViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public DependentDetailsBinding(Object obj, View view, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, Button button) {
        // Passing 0 local fields means this class reserves no observable field slots.
        super(obj, view, 0);
        this.headerLayout = linearLayout;
        this.detailsLayout = linearLayout2;
        this.nameText = textView;
        this.actionButton = button;
    }

    public abstract void setDependent(DependentDetails dependentDetails);

    /**
     * Returns whatever a setter implementation last placed in mDependent, and null before any
     * assignment.
     */
    public DependentDetails getDependent() {
        return mDependent;
    }

    public DependentsViewModel getViewModel() {
        return mViewModel;
    }

    public Resources getResources() {
        return mResources;
    }

    public abstract void setViewModel(DependentsViewModel dependentsViewModel);

    public abstract void setResources(Resources resources);

    public static DependentDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_dependent_details, root, attachToRoot, null);
    }
}
