package androidx.camera.core.impl.utils.futures;

import androidx.arch.core.util.Function;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's future helpers (androidx.camera is not served here): transform, which
 * gives the function's value of the input's result once the input is done (the input's failure
 * if it fails), the function run on the executor given.
 */
public final class Futures {
    private Futures() {
    }

    public static <I, O> ListenableFuture<O> transform(ListenableFuture<I> input,
            Function<? super I, ? extends O> function, Executor executor) {
        // Cancelling the returned future does not cancel the input here, unlike CameraX's
        // transform, which passes the cancellation on to the input.
        return CallbackToFutureAdapter.getFuture(completer -> {
            input.addListener(() -> {
                try {
                    completer.set(function.apply(input.get()));
                } catch (ExecutionException e) {
                    completer.setException(e.getCause() != null ? e.getCause() : e);
                } catch (Throwable t) {
                    completer.setException(t);
                }
            }, executor);
            return "transform";
        });
    }
}
