package app.account.viewmodel;

import androidx.lifecycle.ViewModel;

import app.common.ObservableLiveData;

public final class HsaAdvanceViewModel extends ViewModel {

    /**
     * Starts from the default state, with the toggle true and no account.
     */
    public final ObservableLiveData<HsaAdvanceState> state = new ObservableLiveData<>(new HsaAdvanceState(0));

    /** Set once the user has scrolled the advance screen. */
    public boolean hasScrolled;

    public final void scrolled() {
        hasScrolled = true;
    }
}
