/*
 * Passes each EventWrapper's content to the wrapped observer at most once: the first delivery sets
 * handled, and later emissions of the same wrapper are ignored. equals and hashCode delegate to
 * the wrapped observer, so two instances around the same observer compare equal.
 */
package app.common;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class SingleConsumeObserver<T> implements Observer {
    public final Observer<? super T> observer;

    public SingleConsumeObserver(Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object obj) {
        EventWrapper eventWrapper = (EventWrapper) obj;
        Intrinsics.checkNotNullParameter(eventWrapper, "consumableValue");
        // The flag lives on the wrapper, so when several observers see the same wrapper, only the
        // first one passes its content on.
        if (!eventWrapper.handled) {
            eventWrapper.handled = true;
            this.observer.onChanged((T) eventWrapper.content);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SingleConsumeObserver)) {
            return false;
        }
        SingleConsumeObserver that = (SingleConsumeObserver) other;
        return Intrinsics.areEqual(this.observer, that.observer);
    }

    @Override
    public final int hashCode() {
        return this.observer.hashCode();
    }

    @Override
    public final String toString() {
        return "SingleConsumeObserver(observer=" + this.observer + ")";
    }
}
