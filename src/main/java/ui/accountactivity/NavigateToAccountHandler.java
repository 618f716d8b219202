/*
 * Sets the back-stack pop target on a NavOptions builder before navigation, based on which
 * navigation graph contains the fragment. Inside the account activity graph it pops back to the
 * account activity screen; inside the details graph it pops back to that graph. Any other or null
 * parent graph leaves the builder unchanged.
 */
package ui.accountactivity;

import androidx.navigation.NavOptions;
import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment;
import com.fbas.fismobile.R;
import app.common.UiExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToAccountHandler extends Lambda implements Function1 {
    public final AccountActivityDetailsFragment fragment;

    public NavigateToAccountHandler(final AccountActivityDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        final NavOptions.Builder builder = (NavOptions.Builder)o;
        Intrinsics.checkNotNullParameter(builder, "it");
        final Integer parentGraphId = UiExtensionsKt.getParentGraphId(this.fragment);
        if (parentGraphId != null && parentGraphId == R.id.account_activity_graph) {
            // The inclusive flag is false, so the account activity fragment stays on the back
            // stack and becomes the screen beneath the new destination.
            builder.setPopUpTo(R.id.account_activity_fragment, false);
        }
        else if (parentGraphId != null && parentGraphId == R.id.account_activity_details_graph) {
            // Pops to the details graph itself, again non-inclusive, so the graph's entry remains.
            builder.setPopUpTo(R.id.account_activity_details_graph, false);
        }
        return Unit.INSTANCE;
    }
}
