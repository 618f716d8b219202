/*
 * Single-argument callback that takes a phone number string, logs a call-us analytics event
 * through the fragment's host, then opens the system dialer for that number from the fragment.
 */
package app.contactus;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.zenrador.fismobile.fragment.contactus.ContactUsFragment;

import kotlin.text.StringsKt;

import app.analytics.AnalyticsEventParams;
import app.analytics.AnalyticsEvents;

import app.common.UiExtensionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DialPhoneAction extends Lambda implements Function1 {
    public final ContactUsFragment fragment;

    public DialPhoneAction(ContactUsFragment contactUsFragment) {
        super(1);

        this.fragment = contactUsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;

        Intrinsics.checkNotNullParameter(str, "it");

        // Adds the tel: scheme only when it is missing, so "5551234" becomes "tel:5551234" and
        // "tel:5551234" is left as is.
        String str_with_tel_prefix = StringsKt.startsWith(str, "tel:", false) ? str : "tel:".concat(str);

        // ACTION_DIAL opens the dialer with the number filled in, and the user still places the
        // call.
        Intent callIntent = new Intent("android.intent.action.DIAL");
        Fragment fragment = this.fragment;

        // The event carries the number as received, before the scheme prefix is added.
        UiExtensionsKt.getHost(fragment).getAnalytics().logEvent(AnalyticsEvents.CALL_US_INITIATED, new AnalyticsEventParams(str, null, 2));

        callIntent.setData(Uri.parse(str_with_tel_prefix));
        fragment.startActivity(callIntent);

        return Unit.INSTANCE;
    }
}
