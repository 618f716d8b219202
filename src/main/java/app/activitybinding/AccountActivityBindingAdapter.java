/*
 * Static binding adapters that style account activity rows from their item. bindIcon maps the
 * item's view status to a drawable, bindTitle shows the description, and bindDetailStyle does the
 * same and also switches the text appearance. The status is read through getViewStatus on every
 * call, so the icon and the bold style agree for the same item.
 */
package app.activitybinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityViewStatus;

import app.accountactivity.AccountActivityDetailsKt;

/**
 * Binding adapters of the account activity rows and details header: the status icon, the title
 * and the detail text style, each read from the item.
 */
public final class AccountActivityBindingAdapter {
    private AccountActivityBindingAdapter() {
    }

    /**
     * The icon of the item's display status; no status icon (and no item) leaves it empty.
     */
    public static void bindIcon(ImageView view, AccountActivityItem item) {
        // Resource id 0 is the fallback, and setImageResource(0) clears the image. This covers a
        // null item and any status without a case.
        int icon = 0;
        if (item != null) {
            switch (AccountActivityDetailsKt.getViewStatus(item)) {
                // Approved and paid share the approved icon.
                case APPROVED:
                case PAID:
                    icon = R.drawable.ic_approved;
                    break;
                case DENIED:
                    icon = R.drawable.ic_denied;
                    break;
                case PENDING:
                    icon = R.drawable.ic_pending;
                    break;
                case ACTION_REQUIRED:
                    icon = R.drawable.ic_warning;
                    break;
                default:
                    break;
            }
        }
        view.setImageResource(icon);
    }

    /**
     * The item's description.
     */
    public static void bindTitle(TextView view, AccountActivityItem item) {
        // A null item clears the text instead of leaving a recycled row's old description.
        view.setText(item != null ? item.getDescription() : null);
    }

    /**
     * The description, in bold while the item waits for the member to act.
     */
    public static void bindDetailStyle(TextView view, AccountActivityItem item) {
        // The text is set first and only the appearance changes afterwards. For example, an
        // ACTION_REQUIRED item gets TextSmaller_Bold, while any other status or a null item gets
        // TextSmaller, so a recycled row loses its bold.
        bindTitle(view, item);
        boolean actionRequired = item != null && AccountActivityDetailsKt.getViewStatus(item) == AccountActivityViewStatus.ACTION_REQUIRED;
        TextViewCompat.setTextAppearance(view, actionRequired ? R.style.TextSmaller_Bold : R.style.TextSmaller);
    }
}
