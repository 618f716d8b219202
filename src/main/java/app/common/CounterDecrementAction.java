package app.common;

import com.zenrador.fismobile.fragment.profile.HideSpinner;

/**
 * Decrements the group's pending counter; the callback runs only when it reaches exactly zero.
 */
public final class CounterDecrementAction extends zd.i_2 implements yd.a_2 {
    public final ValidationState group;
    public final yd.a_2<od.p_2> onComplete;

    public CounterDecrementAction(ValidationState group, HideSpinner hideSpinner) {
        super(0);
        this.group = group;
        this.onComplete = hideSpinner;
    }

    @Override
    public final Object n() {
        // With three pending starts, only the third decrement (1 to 0) fires; an unmatched
        // decrement goes negative and never fires.
        if (this.group.pendingCount.decrementAndGet() == 0) {
            yd.a_2<od.p_2> callback = this.onComplete;
            if (callback != null) {
                callback.n();
            }
        }
        return od.p_2.a;
    }
}
