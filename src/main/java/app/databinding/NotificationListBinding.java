/*
 * Holds the views of the notification-center fragment layout and exposes two of them under a
 * second name each. inflate builds that layout through inflateInternal, which returns the binding
 * registered for it.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.NotificationTitledLinearLayout;

public abstract class NotificationListBinding extends ViewDataBinding {
    public static final int ID_NONE = 0;
    public final RadioGroup radioGroup;
    public final RecyclerView recyclerView;
    public final NotificationTitledLinearLayout titledLayout;
    public final TextView titleText;
    /** The recycler view under the name the notification adapter reads. */
    public final RecyclerView notificationsList;
    /** The title text (the layout's no_data_view) under the name the notification adapter reads. */
    public final TextView emptyView;

    public NotificationListBinding(Object obj, View view, NotificationTitledLinearLayout notificationTitledLinearLayout,
            TextView textView, RadioGroup radioGroup, RecyclerView recyclerView) {
        // The 0 is the count of local field observers, so this binding watches no observable
        // fields.
        super(obj, view, 0);
        this.titledLayout = notificationTitledLinearLayout;
        this.titleText = textView;
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
        // Each alias shares its instance with the original field, so setting an adapter, text or
        // visibility through either name affects the same view.
        this.notificationsList = recyclerView;
        this.emptyView = textView;
    }

    /**
     * attachToRoot follows LayoutInflater: when it is true, the inflated view is added to root.
     */
    public static NotificationListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_notification_center, root, attachToRoot, null);
    }
}
