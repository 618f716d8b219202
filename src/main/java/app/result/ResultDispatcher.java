/*
 * Hands an activity result to a fragment callback by starting a LauncherResultCoroutine in the
 * fragment's lifecycle scope.
 */
package app.result;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import app.base.ActivityResultParams;
import app.common.LauncherResultCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The activity result callback of UiExtensionsKt.registerForResult (kind 1): the result goes to
 * the fragment's callback once the fragment is resumed; a result that is not OK reaches it as null.
 */
public final class ResultDispatcher<T> implements ActivityResultCallback<ActivityResultParams<T>> {
    public final int kind;
    public final Fragment fragment;
    public final Function1<? super T, Unit> callback;

    public ResultDispatcher(int kind, Fragment fragment, Function1<? super T, Unit> callback) {
        this.kind = kind;
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public final void onActivityResult(ActivityResultParams<T> result) {
        // launchWhenResumed holds the coroutine while the fragment is below RESUMED, and the scope
        // is cancelled when the lifecycle is destroyed. So a result that arrives during a pause
        // waits, and one that arrives after destruction never reaches callback.
        LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenResumed(new LauncherResultCoroutine(result, (Function1) callback, null));
    }
}
