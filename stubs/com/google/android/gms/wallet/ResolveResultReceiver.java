package com.google.android.gms.wallet;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for Google Pay's AutoResolveHelper task receiver (play-services-wallet, not served by any
 * registry): waits for the task and for its helper fragment, then hands the result to the fragment;
 * on timeout it is dropped.
 */
public final class ResolveResultReceiver implements Runnable, OnCompleteListener<Object> {
    public static final AtomicInteger nextId = new AtomicInteger();
    public static final SparseArray<ResolveResultReceiver> pendingReceivers = new SparseArray<>();
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public int callId;
    private ResolveHelperFragment fragment;
    private Task<Object> task;

    @Override
    public void onComplete(Task<Object> task) {
        this.task = task;
        deliver();
    }

    @Override
    public void run() {
        pendingReceivers.remove(callId);
        if (fragment != null) {
            fragment.finish(null);
        }
    }

    void attach(ResolveHelperFragment fragment) {
        this.fragment = fragment;
        deliver();
    }

    private void deliver() {
        if (fragment != null && task != null) {
            pendingReceivers.remove(callId);
            handler.removeCallbacks(this);
            fragment.finish(task);
        }
    }
}
