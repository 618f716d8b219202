/*
 * Runs a suspend load and publishes its progress, its result and any API failure as LiveData that
 * a screen can observe. loadInScope runs the block on the IO dispatcher as a child of the given
 * scope. It stores the result in liveData, routes an ApiException to error, and sets loading on
 * before the load and off after it. observe registers only the callbacks it is given.
 */
package app.common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zenrador.fismobile.api.exception.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.logging.logError

open class LoadableRequest<T>(
  useSingleEvent: Boolean = false
) {

  val loading = SingleLiveEvent<Boolean>()
  val error = SingleLiveEvent<ApiException>()
  val liveData: MutableLiveData<T> = if (useSingleEvent) SingleLiveEvent<T>() else MutableLiveData<T>()

  /** The same as loadInScope, under the name the Java dispatchers call (`request.launch(scope, job)`). */
  fun launch(scope: CoroutineScope, block: suspend () -> T) = loadInScope(scope, block)

  fun loadInScope(scope: CoroutineScope, block: suspend () -> T) {
    scope.launch {
      loading.value = true
      try {
        // Suspends this coroutine until the IO child resumes it, so the result is stored on the
        // scope's own context, not on IO.
        liveData.value = suspendCancellableCoroutine { c ->
          launch(Dispatchers.IO) {
            // A failure of block() is handed back to the catches below.
            c.resumeWith(runCatching { block() })
          }
        }
      } catch (exception: ApiException) {
        error.value = exception
      } catch (th: Throwable) {
        // Any other failure is only logged and leaves both liveData and error unchanged.
        th.logError(th.stackTraceToString())
      }

      // Reached after a result and after either catch, so observers see loading turn off.
      loading.value = false
    }
  }

  val value: T?
    get() = liveData.value

  /** Whether a load has answered: its result is held (get()). */
  val isReady: Boolean
    get() = liveData.value != null

  /** The result held once isReady. */
  fun get(): T = liveData.value!!

  fun observe(viewLifecycleOwner: LifecycleOwner, onSuccess: ((data: T) -> Unit)? = null, onLoading: (() -> Unit)? = null, onLoaded: (() -> Unit)? = null, onError: ((error: ApiException) -> Unit)? = null) {
    if (onLoading != null || onLoaded != null) {
      // One observer serves both callbacks: true calls onLoading, while false or null calls
      // onLoaded.
      loading.observe(viewLifecycleOwner) { isLoading ->
        if (isLoading == true) onLoading?.invoke() else onLoaded?.invoke()
      }
    }
    if (onSuccess != null) {
      liveData.observe(viewLifecycleOwner, Observer { data -> onSuccess.invoke(data) })
    }
    if (onError != null) {
      error.observe(viewLifecycleOwner, Observer { error -> onError.invoke(error) })
    }
  }
}
