/*
 * A no-argument callback that smoothly scrolls the provider-details scroll view to the bottom of
 * the provider locations view plus a padding dimension. It does nothing when the fragment's
 * binding or scroll view is null.
 */
package app.owner;

import androidx.core.widget.NestedScrollView;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;

import app.databinding.QuanoTixBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.math.MathKt;

public final class ScrollToBottomAction extends Lambda implements Function0 {
    public final ProviderDetailsFragment fragment;

    public ScrollToBottomAction(ProviderDetailsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ProviderDetailsFragment fragment = this.fragment;
        QuanoTixBinding quanoTixBinding = fragment.binding;
        if (quanoTixBinding != null) {
            NestedScrollView nestedScrollView = quanoTixBinding.scrollView;
            if (nestedScrollView != null) {
                int bottom = quanoTixBinding.providerLocationsView.getBottom();
                // smoothScrollBy takes deltas, so the target is turned into offsets from the
                // current position, and the x delta returns the horizontal scroll to 0. For
                // example, bottom 1200 plus padding 24.4 (rounded to 24) gives a target of 1224;
                // with a current scrollY of 300, the view scrolls by 924.
                int y = MathKt.roundToInt(fragment.getResources().getDimension(R.dimen.scroll_to_padding)) + bottom;
                int scrollX = 0 - nestedScrollView.getScrollX();
                int scrollY = y - nestedScrollView.getScrollY();
                nestedScrollView.smoothScrollBy(scrollX, scrollY);
            }
        }
        return Unit.INSTANCE;
    }
}
