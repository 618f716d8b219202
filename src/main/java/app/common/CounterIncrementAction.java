package app.common;

import com.zenrador.fismobile.fragment.profile.ShowSpinner;

/**
 * Increments the group's pending counter; the callback runs only on the transition from zero to
 * one.
 */
public final class CounterIncrementAction extends zd.i_2 implements yd.a_2 {
    public final ValidationState group;
    public final yd.a_2<od.p_2> onComplete;

    public CounterIncrementAction(ValidationState group, ShowSpinner showSpinner) {
        super(0);
        this.group = group;
        this.onComplete = showSpinner;
    }

    @Override
    public final Object n() {
        // getAndIncrement returns the old value, so only the first of several overlapping starts
        // fires the callback.
        if (this.group.pendingCount.getAndIncrement() == 0) {
            yd.a_2<od.p_2> callback = this.onComplete;
            if (callback != null) {
                callback.n();
            }
        }
        return od.p_2.a;
    }
}
