/*
 * A one-argument Kotlin function written as a class that holds the fragment it reloads. Invoking
 * it ignores the loaded profile and asks the fragment's view model to reload everything.
 */
package app.funding;

import com.zenrador.fismobile.fragment.fundingCalculator.FundingCalculatorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Success hook of the employee profile load that the funding calculator starts (FragmentUpdateObserver
 * kind 4): once the profile has come in, the calculator loads its data again for the signed-in user.
 */
public final class FundingCalcSuccessCallback extends Lambda implements Function1 {
    public final FundingCalculatorFragment fragment;

    public FundingCalcSuccessCallback(FundingCalculatorFragment fragment) {
        // Gives Lambda an arity of one, matching Function1.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object profileUser) {
        this.fragment.getViewModel().reloadAll();
        // Function1 must return an object, so Unit.INSTANCE stands in for no value.
        return Unit.INSTANCE;
    }
}
