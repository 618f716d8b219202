/*
 * Reference-counts overlapping operations to drive a single loading flag. startLoading posts true
 * when the count moves from 0 to 1, and finishLoading posts false when it falls back to 0.
 * Overlapping work therefore shows as one continuous load.
 */
package app.account.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

public final class LoadingCounterViewModel extends ViewModel {
    public final androidx.lifecycle.MutableLiveData<Boolean> loading;

    /**
     * The same LiveData object as loading, exposed without its type argument.
     */
    public final androidx.lifecycle.MutableLiveData loadingState;

    public final AtomicInteger activeCount;

    public LoadingCounterViewModel() {
        androidx.lifecycle.MutableLiveData<Boolean> liveData = new androidx.lifecycle.MutableLiveData<>(Boolean.FALSE);
        this.loading = liveData;
        this.loadingState = liveData;
        this.activeCount = new AtomicInteger(0);
    }

    public final void finishLoading() {
        synchronized (this.activeCount) {
            // loading ends only when the last pending operation finishes
            if (this.activeCount.get() > 0) {
                if (this.activeCount.decrementAndGet() == 0) {
                    this.loading.postValue(Boolean.FALSE);
                }
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    public final void startLoading() {
        synchronized (this.activeCount) {
            // With three overlapping starts, only the first posts true, and only the third finish
            // posts false. postValue delivers the value on the main thread.
            if (this.activeCount.getAndIncrement() == 0) {
                this.loading.postValue(Boolean.TRUE);
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
