/*
 * Opens the claim receipt screen for a tapped receipt item. The item's file key is first stored in
 * the fragment's ClaimReceiptViewModel and only then does the fragment navigate to the claim
 * receipt destination. Storing before navigating means the key is already set when that
 * destination starts.
 */
package transactions.ui;

import app.claim.ClaimReceiptViewModel;
import app.common.UiExtensionsKt;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.fragment.transactions.TransactionDetailsFragment;
import com.zenrador.fismobile.repository.model.receipt.ReceiptItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ReceiptItemClickLambda extends Lambda implements Function1 {
    public final TransactionDetailsFragment fragment;

    @Override
    public final Object invoke(Object o) {
        ReceiptItem item = (ReceiptItem) o;
        Intrinsics.checkNotNullParameter(item, "it");
        TransactionDetailsFragment fragment = this.fragment;
        ClaimReceiptViewModel viewModel = fragment.getSecondViewModel();
        Long fileKey = item.getFileKey();
        // A receipt with no file key throws here, before anything is stored or any navigation
        // happens.
        Intrinsics.checkNotNull(fileKey);
        long longValue = fileKey;
        viewModel.setFileKey(longValue);
        // No navigation arguments are passed; the file key travels only through the view model set
        // just above.
        UiExtensionsKt.navigateTo$default(fragment, R.id.claim_receipt_fragment, null, 6);
        return Unit.INSTANCE;
    }

    public ReceiptItemClickLambda(TransactionDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
