/*
 * Handles the confirming button of a receipt dialog. It starts OpenReceiptCoroutine in the claim
 * view model's scope with the chosen receipt image. It also passes a ReceiptShareLambda bound to
 * the same fragment, which the coroutine receives as a callback. Work launched in that scope is
 * cancelled when the view model is cleared.
 */
package app.receipt3;

import android.content.DialogInterface;

import kotlinx.coroutines.BuildersKt;

import app.claim.ClaimReceiptViewModel;
import app.claim.OpenReceiptCoroutine;
import com.zenrador.fismobile.fragment.claims.ClaimReceiptFragment;
import com.zenrador.fismobile.repository.model.receipt.ReceiptImage;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;

public final class ReceiptConfirmListener implements DialogInterface.OnClickListener {
    public final ClaimReceiptFragment fragment;
    public final ReceiptImage image;

    public ReceiptConfirmListener(ClaimReceiptFragment fragment, ReceiptImage image) {
        this.fragment = fragment;
        this.image = image;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ClaimReceiptFragment fragment = this.fragment;
        // The Kotlin null checks fail fast with NullPointerException if either captured value is
        // null.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ReceiptImage image = this.image;
        Intrinsics.checkNotNullParameter(image, "$image");
        int defaultIndex = ClaimReceiptFragment.INITIAL_STATE;
        ClaimReceiptViewModel viewModel = fragment.getViewModel();
        ReceiptShareLambda shareLambda = new ReceiptShareLambda(fragment);
        // getClass() throws NullPointerException when no view model is returned, before the
        // coroutine is launched.
        viewModel.getClass();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OpenReceiptCoroutine(viewModel, image, shareLambda, null));
    }
}
