package ui.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainThreadHandler {
	@Volatile
	private var choreographer: Choreographer? = null

	init {
		// Built once for the main looper; the result is not kept and a failure is ignored.
		runCatching { MainHandlerWrapper(createHandler(Looper.getMainLooper())) }.getOrNull()
	}

	@JvmStatic
	fun createHandler(looper: Looper): Handler {
		// From API 28 the public async factory is used, so messages are not held back by sync
		// barriers.
		return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
			Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
		else
			try {
				// Earlier versions use the hidden async constructor; if it is absent, a plain
				// handler with synchronous messages is used.
				val realConstructor = Handler::class.java.getDeclaredConstructor(
					Looper::class.java,
					Handler.Callback::class.java,
					Boolean::class.javaPrimitiveType!!
				)
				realConstructor.newInstance(looper, null, true)
			} catch (e: NoSuchMethodException) {
				Handler(looper)
			}
	}

}

// The main-thread coroutine dispatcher over the given handler (kotlinx-coroutines-android's HandlerDispatcher).
private fun MainHandlerWrapper(handler: Handler) = handler.asCoroutineDispatcher("Main")
