/*
 * Holds the views of the sign-up confirmation layout as an abstract binding base. The constructor
 * stores a loading bar, a title with its labeled container, four value texts (three of them with
 * labeled containers), a footer and an action button. inflate builds the binding from that layout
 * with no binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.common.VerticalLabeledContainerView;

public abstract class SummaryBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final Button actionButton;
    public final ProgressBar loadingBar;
    public final TextView titleText;
    public final VerticalLabeledContainerView titleContainer;
    public final TextView firstValueText;
    public final VerticalLabeledContainerView firstValueContainer;
    public final TextView secondValueText;
    public final VerticalLabeledContainerView secondValueContainer;
    public final TextView thirdValueText;
    public final VerticalLabeledContainerView thirdValueContainer;
    public final TextView fourthValueText;
    public final TextView footerText;

    static {
        DEFAULT_VALUE = 0;
    }

    public SummaryBinding(Object _bindingComponent, View _root, ProgressBar loadingBar, TextView titleText,
                          VerticalLabeledContainerView titleContainer, TextView firstValueText,
                          VerticalLabeledContainerView firstValueContainer, TextView secondValueText,
                          VerticalLabeledContainerView secondValueContainer, TextView thirdValueText,
                          VerticalLabeledContainerView thirdValueContainer, TextView fourthValueText, TextView footerText,
                          Button actionButton) {
        // 0 local observable fields means no listeners are registered at this level, so only
        // subclasses could react to data changes.
        super(_bindingComponent, _root, 0);

        this.loadingBar = loadingBar;
        this.titleText = titleText;
        this.titleContainer = titleContainer;
        this.firstValueText = firstValueText;
        this.firstValueContainer = firstValueContainer;
        this.secondValueText = secondValueText;
        this.secondValueContainer = secondValueContainer;
        this.thirdValueText = thirdValueText;
        this.thirdValueContainer = thirdValueContainer;
        this.fourthValueText = fourthValueText;
        this.footerText = footerText;
        this.actionButton = actionButton;
    }

    public static SummaryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot has its usual LayoutInflater meaning for the given parent.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_sign_up_confirmation, root, attachToRoot, null);
    }
}
