/*
 * Holds an EditText with its label, hint text and submit button, inflated from the
 * fragment_feedback layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InputFormBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    public final EditText inputField;
    public final TextView label;
    public final TextView hint;
    public final Button submitButton;

    public InputFormBinding(Object bindingComponent, View root, EditText inputField, TextView label,
                               TextView hint, Button submitButton) {
        super(bindingComponent, root, 0);
        this.inputField = inputField;
        this.label = label;
        this.hint = hint;
        this.submitButton = submitButton;
    }

    public static InputFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The layout passed here must produce a binding of this class. The inflated root is
        // attached to root only when attachToRoot is true.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_feedback, root, attachToRoot, null);
    }
}
