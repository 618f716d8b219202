/*
 * Serves as a one-argument callback tied to a dependent details fragment and a dependent id. When
 * invoked with a numeric result code, it may launch a coroutine in the fragment's view model scope
 * that requests that dependent's card data. It returns Unit in every case.
 */
package app.dependent;

import kotlin.Unit;

import com.zenrador.fismobile.fragment.dependent.DependentDetailsFragment;

import app.dependent2.DependentDetailsRequestCardCoroutine;
import app.dependent2.DependentsViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelKt;

public final class DependentRefreshAction extends Lambda implements Function1 {
    public final DependentDetailsFragment fragment;
    public final String dependentId;

    public DependentRefreshAction(DependentDetailsFragment dependentDetailsFragment, String str) {
        super(1);
        this.fragment = dependentDetailsFragment;
        this.dependentId = str;
    }

    @Override
    public final Object invoke(Object resultCode) {
        // A non-zero result reloads the dependent's details
        if (((Number) resultCode).intValue() != 0) {
            DependentsViewModel viewModel = this.fragment.getViewModel();
            String dependentId = this.dependentId;
            // Throws if the id stored by the constructor is null, so no coroutine is started
            // without an id.
            Intrinsics.checkNotNullExpressionValue(dependentId, "dependentId");
            // The coroutine runs in the view model's own scope, so it is cancelled when that view
            // model is cleared rather than outliving it.
            viewModel.cardsState.launch(ViewModelKt.getViewModelScope(viewModel), new DependentDetailsRequestCardCoroutine(viewModel, dependentId, null));
        }
        return Unit.INSTANCE;
    }
}
