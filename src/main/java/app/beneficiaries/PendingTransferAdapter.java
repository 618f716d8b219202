/*
 * Lists pending transfers, one summary row per ApiPendingTransferResponse, using the two-line
 * summary binding. The list may be null, in which case the count is zero and nothing is bound.
 * Each bind writes the formatted deposit amount to the first text. It also fills two string
 * resources, each with one slash-formatted date: the request date goes into the third text, and
 * the date available in the investment account goes into the second.
 */
package app.beneficiaries;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.api.model.ApiPendingTransferResponse;

import java.util.Arrays;
import java.util.List;

import app.base.BaseBindingActivity;
import app.databinding.SummaryTextTwoBinding;
import app.parallel.DateUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PendingTransferAdapter extends RecyclerView.Adapter<PendingTransferViewHolder> {
    public final List<ApiPendingTransferResponse> pendingTransfers;
    /**
     * The activity passed in; used only for string lookups while binding.
     */
    public final Context myContext;

    public PendingTransferAdapter(BaseBindingActivity baseBindingActivity, List list) {
        Intrinsics.checkNotNullParameter(baseBindingActivity, "context");
        this.pendingTransfers = list;
        this.myContext = baseBindingActivity;
    }

    @Override
    public final int getItemCount() {
        List<ApiPendingTransferResponse> list = this.pendingTransfers;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final int getItemViewType(int i) {
        // Each position is its own view type, so RecyclerView keeps a separate holder per row and
        // never reuses one row's holder at another position.
        return i;
    }

    @Override
    public final PendingTransferViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView adds the row itself; the parent still
        // supplies layout params.
        SummaryTextTwoBinding summaryTextTwoBinding = SummaryTextTwoBinding.inflate(from, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(summaryTextTwoBinding, "inflate(\n            Lay…          false\n        )");
        return new PendingTransferViewHolder(summaryTextTwoBinding);
    }

    @Override
    public final void onBindViewHolder(PendingTransferViewHolder holder, int i) {
        ApiPendingTransferResponse response;
        List<ApiPendingTransferResponse> list = this.pendingTransfers;
        // Only reached with a list, since a null list reports zero items.
        if (list != null) {
            response = list.get(i);
        } else {
            response = null;
        }
        SummaryTextTwoBinding summaryTextTwoBinding = holder.binding;
        TextView textView = summaryTextTwoBinding.firstText;
        Context context = this.myContext;
        String amount = null;
        if (response != null) {
            Double totalDepositAmount = response.getTotalDepositAmount();
            // A response without a total deposit leaves amount null instead of formatting it.
            if (totalDepositAmount != null) {
                amount = app.common.FormatUtils.formatCurrency(totalDepositAmount);
            } else {
                amount = null;
            }
        }
        textView.setText(String.valueOf(amount));
        String string = context.getString(R.string.accounts_info_date_requested);
        Intrinsics.checkNotNullExpressionValue(string, "myContext.getString(R.st…unts_info_date_requested)");
        // The resource string is the format pattern, and the formatted request date is its single
        // argument.
        String format = String.format(string, Arrays.copyOf(new Object[]{DateUtils.formatSlashDate(response != null ? response.getDateRequested() : null)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        summaryTextTwoBinding.thirdText.setText(format);
        String string2 = context.getString(R.string.accounts_info_date_available_investment);
        Intrinsics.checkNotNullExpressionValue(string2, "myContext.getString(R.st…ate_available_investment)");
        String format2 = String.format(string2, Arrays.copyOf(new Object[]{DateUtils.formatSlashDate(response != null ? response.getDateAvailableInInvestmentAccount() : null)}, 1));
        Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
        summaryTextTwoBinding.secondText.setText(format2);
    }
}
