/*
 * Abstract binding base for the sign-in layout. It holds eleven typed views, one included binding
 * and a LoginViewModel variable. The constructor passes 7 to ViewDataBinding as the number of
 * observable fields the subclass may register, then stores each argument in its field.
 * setFormModel is left to the subclass, and inflate builds the binding from the fragment_sign_in
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import app.login3.LoginViewModel;

public abstract class ProfileEditBinding extends ViewDataBinding {
    public final EditText amountInput;
    public final Button actionButton;
    public final EditText inputField;
    public final FrameLayout contentFrame;
    public final View dividerView;
    public final TextView labelView;
    public final ImageView iconView;
    public final SwitchCompat toggleSwitch;
    public final TextView subtitleView;
    public final TextView detailView;
    /**
     * Binding of an included layout, not a view.
     */
    public final SummaryBinding2 includedHeader;
    public final Button submitButton;
    public LoginViewModel viewModel;

    public abstract void setFormModel(LoginViewModel loginViewModel);

    /**
     * Parameter order differs from field order: imageView goes to iconView, the first two
     * TextViews to subtitleView and detailView, and editText2 to amountInput. Subclasses must pass
     * arguments in this order.
     */
    public ProfileEditBinding(Object obj, View view, ImageView imageView, TextView textView, TextView textView2, Button button, EditText editText, SwitchCompat switchCompat, FrameLayout frameLayout, View view2, TextView textView3, SummaryBinding2 summaryBinding, EditText editText2, Button button2) {
        super(obj, view, 7);
        this.iconView = imageView;
        this.subtitleView = textView;
        this.detailView = textView2;
        this.actionButton = button;
        this.inputField = editText;
        this.toggleSwitch = switchCompat;
        this.contentFrame = frameLayout;
        this.dividerView = view2;
        this.labelView = textView3;
        this.includedHeader = summaryBinding;
        this.amountInput = editText2;
        this.submitButton = button2;
    }

    public static ProfileEditBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_sign_in, root, attachToRoot, null);
    }
}
