/*
 * Base binding for the add mobile number layout, holding its two text views and a public
 * PhoneVerificationViewModel variable; setModel is left to the implementing class, while getModel
 * returns the field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.phone.PhoneVerificationViewModel;

public abstract class TextPairBinding3 extends ViewDataBinding {
    
    @Nullable
    public PhoneVerificationViewModel model;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    
    public TextPairBinding3(Object _bindingComponent, View _root, TextView firstLabel, TextView secondLabel) {
        // Reserves two observed-field slots for the implementing class.
        super(_bindingComponent, _root, 2);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }
    
    public abstract void setModel(@Nullable PhoneVerificationViewModel model);

    public PhoneVerificationViewModel getModel() {
        return model;
    }
    public static final int INDEX_ALL = 0;
    

    public static TextPairBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_message_settings_add_mobile_number with a null binding component.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_message_settings_add_mobile_number, root, attachToRoot, null);
    }
}
