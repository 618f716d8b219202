package com.google.android.gms.wallet;

import android.app.Activity;
import android.app.Fragment;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Google Pay's AutoResolveHelper headless fragment (play-services-wallet, not served by
 * any registry): takes its receiver's task result and sends it to the activity as the result of
 * "requestCode" (OK, or 1 for an error; cancelled when the receiver is gone or stale).
 */
public final class ResolveHelperFragment extends Fragment {
    @Override
    public void onResume() {
        super.onResume();
        ResolveResultReceiver receiver = ResolveResultReceiver.pendingReceivers.get(getArguments().getInt("resolveCallId"));
        if (receiver == null || getArguments().getLong("initializationElapsedRealtime") != AutoResolveConstants.initializationElapsedRealtime) {
            finish(null);
        } else {
            receiver.attach(this);
        }
    }

    void finish(Task<Object> task) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        int resultCode = task == null ? Activity.RESULT_CANCELED : task.isSuccessful() ? Activity.RESULT_OK : 1;
        try {
            activity.createPendingResult(getArguments().getInt("requestCode"), new Intent(), PendingIntent.FLAG_ONE_SHOT).send(resultCode);
        } catch (PendingIntent.CanceledException ignored) {
            // The activity is gone; nobody waits for the result.
        }
        getFragmentManager().beginTransaction().remove(this).commit();
    }
}
