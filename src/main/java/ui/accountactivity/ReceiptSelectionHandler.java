/*
 * Handles a chosen receipt by storing its file key in the fragment's upload view model and then
 * navigating to the claim receipt screen. A receipt without a file key is ignored, with no store
 * and no navigation. The function returns Unit in both cases.
 */
package ui.accountactivity;

import app.claim.ClaimReceiptViewModel;
import app.common.UiExtensionsKt;
import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment;
import com.zenrador.fismobile.repository.model.receipt.ReceiptItem;
import com.fbas.fismobile.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class ReceiptSelectionHandler extends Lambda implements Function1 {
    public final AccountActivityDetailsFragment fragment;

    public ReceiptSelectionHandler(final AccountActivityDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        final ReceiptItem receiptItem = (ReceiptItem)o;
        Intrinsics.checkNotNullParameter(receiptItem, "it");
        final Number fileKey = receiptItem.getFileKey();
        // A null key skips both the store and the navigation.
        if (fileKey != null) {
            // Any Number subtype is accepted; longValue drops a fractional part, so 12.9 would be
            // stored as 12.
            final long longValue = fileKey.longValue();
            // The view model is resolved through the fragment's uploadViewModel holder with
            // getValue.
            final ClaimReceiptViewModel viewModel = (ClaimReceiptViewModel)this.fragment.uploadViewModel.getValue();
            // stores the file key in the view model's delegated fileKey property
            final KProperty<?> property = ClaimReceiptViewModel.fileKeyProperties[0];
            final Long value = longValue;
            Intrinsics.checkNotNullParameter(property, "property");
            Intrinsics.checkNotNullParameter(value, "value");
            // The key is set before navigating, so the view model already holds it when navigation
            // begins.
            viewModel.setFileKey(value);
            UiExtensionsKt.navigateTo$default(this.fragment, R.id.claim_receipt_fragment, null, 6);
        }
        return Unit.INSTANCE;
    }
}
