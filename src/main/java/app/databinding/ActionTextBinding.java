/*
 * Declares the view fields for a layout with a title, subtitle, body text and primary and
 * secondary buttons, and inflates that layout by resource id.
 */
package app.databinding;

import android.view.View;

public abstract class ActionTextBinding extends androidx.databinding.ViewDataBinding {
    public static final int defaultIndex = 0;
    public final android.widget.Button primaryButton;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView bodyText;
    public final android.widget.Button secondaryButton;

    public ActionTextBinding(Object bindingComponent, View root, android.widget.Button primaryButton, android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.TextView bodyText, android.widget.Button secondaryButton) {
        // The 0 gives this binding no local observable slots, so nothing in it is watched for
        // changes.
        super(bindingComponent, root, 0);
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.secondaryButton = secondaryButton;
    }

    /**
     * Inflates renvavik_saving_card_fragment with no binding component; attachToRoot decides
     * whether the result is added to root.
     */
    public static ActionTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.renvavik_saving_card_fragment, root, attachToRoot, null);
    }
}
