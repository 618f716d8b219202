/*
 * Hands links to other apps through VIEW intents. showMapsPrompt asks first with a no/yes dialog
 * and builds a Google Maps directions URL only on yes. openLinkInBrowser starts the intent at once
 * and swallows any exception.
 */
package app.common;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.fbas.fismobile.R;

import app.base.BaseBindingActivity;
import app.dialog.AlertDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ExternalLinksKt {

    /**
     * Asks whether the address should be opened in Google Maps and opens it if the user agrees.
     */
    public static final void showMapsPrompt(BaseBindingActivity<?> activity, String address) {
        // A null or blank address shows no dialog at all.
        if (address != null && !StringsKt.isBlank(address)) {
            String message = activity.getString(R.string.open_application_with_link, address);
            String[] buttons = new String[2];
            String no = activity.getString(R.string.no);
            buttons[0] = no;
            String yes = activity.getString(R.string.yes);
            buttons[1] = yes;
            // Index 1 is the "yes" button
            Function1<Object, Unit> onChoice = choice -> {
                // The dialog passes the chosen index as a Number; any index other than 1 does
                // nothing.
                int intValue = ((Number) choice).intValue();
                if (intValue == 1) {
                    String destination = address;
                    if (destination != null && !StringsKt.isBlank(destination)) {
                        // The same address fills both the q and destination parameters, and
                        // Uri.Builder encodes it, so "1 Main St" becomes
                        // q=1%20Main%20St&destination=1%20Main%20St.
                        Uri uri = Uri.parse("https://maps.google.com/maps/dir/?api=1").buildUpon()
                                .appendQueryParameter("q", destination).appendQueryParameter("destination", destination).build();
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        activity.startActivity(intent);
                    }
                }
                return Unit.INSTANCE;
            };
            AlertDialogFragment dialog = AlertDialogFragment.Factory.create(message, null, buttons, true, true, AlertDialogFragment.Orientation.HORIZONTAL,
                    onChoice);
            activity.showDialogFragment(dialog, true);
        }
    }

    /**
     * Opens the link in an external app; failures are ignored.
     */
    public static final void openLinkInBrowser(FragmentActivity owner, String link) {
        // Any failure, such as a malformed link or no app able to handle it, is ignored, so the
        // caller gets no signal.
        try {
            owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
        } catch (Exception e) {
        }
    }
}
