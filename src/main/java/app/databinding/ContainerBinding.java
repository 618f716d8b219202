/*
 * Abstract binding for a layout whose only named view is a LinearLayout container; inflate builds
 * it from the account activity summary layout with no binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

    public final LinearLayout container;

    public ContainerBinding(Object component, View view, LinearLayout linearLayout) {
        // The third argument, 0, means the binding watches no observable fields.
        super(component, view, 0);
        this.container = linearLayout;
    }

    public static ContainerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_account_activity_summary, root, attachToRoot, null);
    }
}
