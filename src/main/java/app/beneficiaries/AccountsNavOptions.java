/*
 * Stateless navigation option callback shared through a single INSTANCE; it edits the NavOptions
 * builder it is given and returns Unit.
 */
package app.beneficiaries;

import androidx.navigation.NavOptions;

import com.fbas.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Pops the back stack up to and including the investment accounts screen.
public final class AccountsNavOptions extends Lambda implements Function1 {
    public static final AccountsNavOptions INSTANCE = new AccountsNavOptions();

    public AccountsNavOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The raw Function1 receives an Object; anything other than a NavOptions.Builder fails
        // this cast.
        NavOptions.Builder builder = (NavOptions.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.setPopUpTo(R.id.investments_accounts_fragment, true);
        return Unit.INSTANCE;
    }
}
