/*
 * Turns string resource ids into text through the given Context and publishes each text as the
 * value of a SingleLiveEvent that observers of messages read.
 */
package app.provider.search;

import android.content.Context;

import app.common.SingleLiveEvent;
import kotlin.jvm.internal.Intrinsics;

public final class AppMessenger {

    public final SingleLiveEvent<String> messages;
    public final Context context;

    public AppMessenger(Context context) {
        // Rejects a null context up front, since showError resolves every message through it.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        messages = new SingleLiveEvent<>();
    }

    /** Sends the text of the string resource as the next message. */
    public final void showError(int messageId) {
        messages.setValue(context.getString(messageId));
    }
}
