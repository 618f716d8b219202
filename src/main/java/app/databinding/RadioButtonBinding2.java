/*
 * Abstract binding holding two buttons, a radio group and its two radio buttons from the
 * card-request confirmation layout, each kept in a final field set by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class RadioButtonBinding2 extends ViewDataBinding {
    public static final int STATE_DEFAULT = 0;
    public final Button button1;
    public final Button button2;
    public final RadioGroup radioGroup;
    public final RadioButton radioButton;
    public final RadioButton radioButton2;

    /**
     * Views are matched by position; the two buttons and the two radio buttons share types, so a
     * swapped argument still compiles.
     */
    public RadioButtonBinding2(Object obj, View view, Button button, Button button2, RadioGroup radioGroup, RadioButton radioButton, RadioButton radioButton2) {
        super(obj, view, 0);
        this.button1 = button;
        this.button2 = button2;
        this.radioGroup = radioGroup;
        this.radioButton = radioButton;
        this.radioButton2 = radioButton2;
    }

    public static RadioButtonBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates into root, attaching only when attachToRoot is true, with no binding component.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_request_card_confirm, root, attachToRoot, null);
    }
}
