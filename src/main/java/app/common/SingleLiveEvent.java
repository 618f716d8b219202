/*
 * LiveData that delivers each value as an event. Every set or post wraps the value in a new
 * EventWrapper stored in wrappedSource. Callers' observers are attached to wrappedSource through
 * SingleConsumeObserver wrappers. observerMap links each caller's observer to its wrapper weakly,
 * so removeObserver can find the right wrapper. getValue unwraps the latest event's content, or
 * returns null before any value is set.
 */
package app.common;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;
import app.logging.LoggingKt;

public final class SingleLiveEvent<T> extends androidx.lifecycle.MutableLiveData<T> {
    /**
     * Backing store that receives both the wrapped events and the wrapped observers.
     */
    public final androidx.lifecycle.MutableLiveData<EventWrapper<T>> wrappedSource = new androidx.lifecycle.MutableLiveData<>();
    public final WeakHashMap observerMap = new WeakHashMap();

    @Override
    public final void observe(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Observer<? super T> observer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "owner");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observer, "observer");

        // A further observer is still registered; only an error is logged.
        if (this.wrappedSource.hasObservers()) {
            LoggingKt.logError(this, "Registering multiple observers - only unpredictable one will be notified!");
        }

        SingleConsumeObserver singleConsumeObserver = new SingleConsumeObserver(observer);
        this.wrappedSource.observe(owner, singleConsumeObserver);
        // If the same observer is registered twice, the map keeps only the first wrapper, and
        // removeObserver detaches that one.
        if (this.observerMap.get(observer) == null) {
            this.observerMap.put(observer, new WeakReference(singleConsumeObserver));
        }
    }

    @Override
    public final void observeForever(androidx.lifecycle.Observer<? super T> observer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observer, "observer");
        if (this.wrappedSource.hasObservers()) {
            LoggingKt.logError(this, "Registering multiple observers - only unpredictable one will be notified!");
        }

        SingleConsumeObserver singleConsumeObserver = new SingleConsumeObserver(observer);
        this.wrappedSource.observeForever(singleConsumeObserver);
        if (this.observerMap.get(observer) == null) {
            this.observerMap.put(observer, new WeakReference(singleConsumeObserver));
        }
    }

    @Override
    public final T getValue() {
        EventWrapper<T> event = this.wrappedSource.getValue();
        return event != null ? event.content : null;
    }

    @Override
    public final void removeObserver(androidx.lifecycle.Observer<? super T> observer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observer, "observer");
        // Removing an unknown observer, or one whose wrapper has already been collected, does
        // nothing.
        Reference reference = (Reference) this.observerMap.remove(observer);
        if (reference != null) {
            SingleConsumeObserver singleConsumeObserver = (SingleConsumeObserver) reference.get();
            if (singleConsumeObserver != null) {
                this.wrappedSource.removeObserver(singleConsumeObserver);
            }
        }
    }

    @Override
    public final void postValue(T t) {
        // A new wrapper for each value means that a repeated equal value still arrives as a fresh
        // event.
        this.wrappedSource.postValue(new EventWrapper<>(t));
    }

    @Override
    public final void setValue(T t) {
        this.wrappedSource.setValue(new EventWrapper<>(t));
    }
}
