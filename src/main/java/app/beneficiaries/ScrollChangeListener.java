/*
 * Scroll listener for the view tree. Its callback only reads a constant from
 * AccountContributionsFragment and changes no state.
 */
package app.beneficiaries;

public final class ScrollChangeListener implements android.view.ViewTreeObserver.OnScrollChangedListener {
    public ScrollChangeListener() {
        super();
    }

    @Override
    public final void onScrollChanged() {
        int defaultZero = AccountContributionsFragment.DEFAULT_ZERO;

    }
}
