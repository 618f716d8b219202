/*
 * Abstract binding for a swipeable row whose ten views are each stored under two names: the
 * generic row names and the message row names. Both sets refer to the same objects, so changing a
 * view through one name also changes it under the other. The base class is told there are no
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;

public abstract class SwipeItemBinding extends ViewDataBinding {
    public final ImageView deleteIcon;
    public final LinearLayout deleteButton;
    public final TextView deleteLabel;
    public final LinearLayout editButton;
    public final TextView editLabel;
    public final View divider;
    public final TextView title;
    public final ImageView icon;
    public final LinearLayout content;
    public final SwipeLayout swipeLayout;
    public static final int layoutId = 0;
    // The message row's names for the same views (message_item).
    public final ImageView arrowView;
    public final LinearLayout rightActionLayout;
    /**
     * Both right action names point to the delete button layout, just as both left action names
     * point to the edit button layout.
     */
    public final LinearLayout rightActionView;
    public final TextView readStatusButton;
    public final LinearLayout leftActionLayout;
    public final LinearLayout leftActionView;
    public final TextView messageDate;
    /**
     * Typed as a plain View because it aliases divider.
     */
    public final View readStatusBackground;
    public final TextView messageSubject;
    public final ImageView messageTypeIcon;
    public final LinearLayout messageContainer;
    public final SwipeLayout swipeContainer;
    
    public SwipeItemBinding(final Object _bindingComponent, final View _root,
        final ImageView DeleteIcon, final LinearLayout DeleteButton, final TextView DeleteLabel,
        final LinearLayout EditButton, final TextView EditLabel, final View Divider,
        final TextView Label, final ImageView InputIcon, final LinearLayout InputContent,
        final SwipeLayout InputSwipe) {
        super(_bindingComponent, _root, 0);
        this.deleteIcon = DeleteIcon;
        this.deleteButton = DeleteButton;
        this.deleteLabel = DeleteLabel;
        this.editButton = EditButton;
        this.editLabel = EditLabel;
        this.divider = Divider;
        this.title = Label;
        this.icon = InputIcon;
        this.content = InputContent;
        this.swipeLayout = InputSwipe;
        // Each message row name below gets the same view as the generic field in the matching
        // position; for example, arrowView is deleteIcon and swipeContainer is swipeLayout.
        this.arrowView = DeleteIcon;
        this.rightActionLayout = DeleteButton;
        this.rightActionView = DeleteButton;
        this.readStatusButton = DeleteLabel;
        this.leftActionLayout = EditButton;
        this.leftActionView = EditButton;
        this.messageDate = EditLabel;
        this.readStatusBackground = Divider;
        this.messageSubject = Label;
        this.messageTypeIcon = InputIcon;
        this.messageContainer = InputContent;
        this.swipeContainer = InputSwipe;
    }
}
