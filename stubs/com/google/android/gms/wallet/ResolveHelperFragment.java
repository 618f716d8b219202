package com.google.android.gms.wallet;

import android.app.Activity;
import android.app.Fragment;
import android.app.PendingIntent;
import android.content.Intent;

import java.lang.reflect.Method;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Google Pay's AutoResolveHelper headless fragment (play-services-wallet, not served by
 * any registry): takes its receiver's task result and sends it to the activity as the result of
 * "requestCode" (OK, or 1 for an error; cancelled when the receiver is gone or stale), through the
 * activity's pending result, or straight to its onActivityResult where no activity manager makes one.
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
        int requestCode = getArguments().getInt("requestCode");
        PendingIntent pendingResult = activity.createPendingResult(requestCode, new Intent(), PendingIntent.FLAG_ONE_SHOT);
        try {
            if (pendingResult != null) {
                pendingResult.send(resultCode);
            } else {
                // No activity manager makes pending results here: the result goes to the activity as the system delivers it
                Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onActivityResult.setAccessible(true);
                onActivityResult.invoke(activity, requestCode, resultCode, new Intent());
            }
        } catch (PendingIntent.CanceledException ignored) {
            // The activity is gone; nobody waits for the result.
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        getFragmentManager().beginTransaction().remove(this).commit();
    }
}
