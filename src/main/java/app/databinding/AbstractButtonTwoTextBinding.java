/*
 * Holds typed references to one button and two text views of a layout for subclasses and callers.
 * The 0 passed to ViewDataBinding means it registers no observable fields of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractButtonTwoTextBinding extends ViewDataBinding {
    public final Button actionButton;
    public final TextView titleView;
    public final TextView messageView;

    public AbstractButtonTwoTextBinding(Object _bindingComponent, View _root, Button actionButton, TextView titleView, TextView messageView) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.messageView = messageView;
    }
}
