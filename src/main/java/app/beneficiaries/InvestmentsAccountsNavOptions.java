/*
 * Stateless navigation option callback shared through INSTANCE; it does the same as
 * AccountsNavOptions, adjusting the builder passed in and returning Unit.
 */
package app.beneficiaries;

import androidx.navigation.NavOptions;

import com.fbas.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Pops the back stack up to and including the investment accounts screen.
public final class InvestmentsAccountsNavOptions extends Lambda implements Function1 {
    public static final InvestmentsAccountsNavOptions INSTANCE = new InvestmentsAccountsNavOptions();

    public InvestmentsAccountsNavOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a NavOptions.Builder fails this cast.
        NavOptions.Builder builder = (NavOptions.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.setPopUpTo(R.id.investments_accounts_fragment, true);
        return Unit.INSTANCE;
    }
}
