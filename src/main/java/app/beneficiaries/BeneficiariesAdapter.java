/*
 * Shows a list of ViewBeneficiaries rows in a RecyclerView, binding each row through data binding
 * and switching between a percentage input and an amount row depending on percentMode.
 * updateBeneficiaries is how data comes in: it merges new entries into the current list, sorts
 * them by beneficiary type code, keeps the result and hands it to the owning fragment before every
 * row is rebound. Each row reads totals and type counts back from that fragment to decide whether
 * a validation message shows. Listeners created in onBindViewHolder share this adapter's editing
 * flag and the fragment's pendingCount, which together route a touch and a typed percentage to the
 * right entry.
 */
package app.beneficiaries;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.common.UiExtensionsKt;
import app.databinding.ViewBeneficiariesBinding;
import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries;
import com.zenrador.fismobile.view.common.DetailsRow;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BeneficiariesAdapter extends RecyclerView.Adapter {
    /**
     * Boxed flag set to TRUE by a touch on a row's amount input and reset to FALSE whenever a row
     * binds outside percent mode; PercentageTextWatcher only writes percentages while it is TRUE.
     */
    public Boolean editing;
    /**
     * Fixed at true, so in percent mode the touch listener makes the amount input focusable in
     * touch mode, and outside percent mode it turns that off.
     */
    public final boolean editable = true;
    /**
     * Refilled on each select-icon click with the entries whose type code is 1.
     */
    public final ArrayList<ViewBeneficiaries> selectedBeneficiaries;
    public boolean percentMode;
    public final ViewBeneficiariesFragment fragment;
    /**
     * Starts as Kotlin's shared empty list, so the first updateBeneficiaries call keeps its
     * argument as is, without merging or sorting.
     */
    public List<ViewBeneficiaries> beneficiaries = EmptyList.INSTANCE;
    public ArrayList<ViewBeneficiaries> sortedList = new ArrayList<>();

    public BeneficiariesAdapter(ViewBeneficiariesFragment viewBeneficiariesFragment) {
        Boolean bool = Boolean.FALSE;
        this.editing = bool;
        this.selectedBeneficiaries = new ArrayList<>();
        Intrinsics.checkNotNullParameter(viewBeneficiariesFragment, "fragment");
        this.fragment = viewBeneficiariesFragment;
    }

    @Override
    public final int getItemCount() {
        return this.beneficiaries.size();
    }

    @Override
    public final long getItemId(int position) {
        // Ids are the positions themselves, so an id stays with a position and does not follow an
        // entry when the list is re-sorted.
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only reuses a holder for the
        // position it was created for.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        ViewBeneficiaries viewBeneficiaries = this.beneficiaries.get(position);
        Intrinsics.checkNotNullParameter(viewBeneficiaries, "viewBeneficiaries");
        ViewBeneficiariesBinding binding = bindingViewHolder.binding;
        binding.setViewModel(viewBeneficiaries);
        binding.executePendingBindings();
        // The last row has no divider below it; the divider is set both ways because a holder can
        // be bound more than once.
        if (position == getItemCount() - 1) {
            View divider = bindingViewHolder.binding.divider;
            Intrinsics.checkNotNullExpressionValue(divider, "holder.binding.divider");
            UiExtensionsKt.setGone(divider);
        } else {
            View divider = bindingViewHolder.binding.divider;
            Intrinsics.checkNotNullExpressionValue(divider, "holder.binding.divider");
            UiExtensionsKt.show(divider);
        }
        bindingViewHolder.binding.selectIcon.setOnClickListener(new BeneficiaryClickListener(this, position, 0));
        // Percent mode swaps the amount row for the editable percentage layout; binding outside
        // percent mode also ends any editing in progress.
        if (this.percentMode) {
            LinearLayout percentLayout = bindingViewHolder.binding.percentLayout;
            Intrinsics.checkNotNullExpressionValue(percentLayout, "holder.binding.percentLayout");
            UiExtensionsKt.show(percentLayout);
            DetailsRow rowAmount = bindingViewHolder.binding.rowAmount;
            Intrinsics.checkNotNullExpressionValue(rowAmount, "holder.binding.rowAmount");
            UiExtensionsKt.setGone(rowAmount);
        } else {
            LinearLayout percentLayout = bindingViewHolder.binding.percentLayout;
            Intrinsics.checkNotNullExpressionValue(percentLayout, "holder.binding.percentLayout");
            UiExtensionsKt.setGone(percentLayout);
            DetailsRow rowAmount = bindingViewHolder.binding.rowAmount;
            Intrinsics.checkNotNullExpressionValue(rowAmount, "holder.binding.rowAmount");
            UiExtensionsKt.show(rowAmount);
            this.editing = Boolean.FALSE;
        }
        // Error message below the last primary row and the last row while their totals are not 100
        if (this.fragment.beneficiaryTypeCounts.size() > 0) {
            // The first type count minus one is the index of the last primary row, e.g. with
            // counts [2, 3] and five rows, row 1 gets the primary check and row 4 the contingent
            // check. When the fragment has no type counts, the message's visibility is left
            // unchanged.
            int lastPrimaryIndex = ((Number) this.fragment.beneficiaryTypeCounts.get(0)).intValue() - 1;
            // If the last primary index is also the last index, only the primary check runs for
            // that row. A null total is treated as not 100, so the message shows.
            if (position == lastPrimaryIndex) {
                Integer primaryPercentTotal = this.fragment.primaryPercentTotal;
                if (primaryPercentTotal != null && primaryPercentTotal.intValue() == 100) {
                    TextView errorMessage = bindingViewHolder.binding.beneficiariesErrorMessage;
                    Intrinsics.checkNotNullExpressionValue(errorMessage, "holder.binding.beneficiariesErrorMessage");
                    UiExtensionsKt.setGone(errorMessage);
                } else {
                    TextView errorMessage = bindingViewHolder.binding.beneficiariesErrorMessage;
                    Intrinsics.checkNotNullExpressionValue(errorMessage, "holder.binding.beneficiariesErrorMessage");
                    UiExtensionsKt.show(errorMessage);
                    bindingViewHolder.binding.beneficiariesErrorMessage.setText(R.string.primary_error_msg);
                }
            } else if (position == getItemCount() - 1) {
                // Reached for the last row only when it is not also the last primary row.
                Integer contingentPercentTotal = this.fragment.contingentPercentTotal;
                if (contingentPercentTotal != null && contingentPercentTotal.intValue() == 100) {
                    TextView errorMessage = bindingViewHolder.binding.beneficiariesErrorMessage;
                    Intrinsics.checkNotNullExpressionValue(errorMessage, "holder.binding.beneficiariesErrorMessage");
                    UiExtensionsKt.setGone(errorMessage);
                } else {
                    TextView errorMessage = bindingViewHolder.binding.beneficiariesErrorMessage;
                    Intrinsics.checkNotNullExpressionValue(errorMessage, "holder.binding.beneficiariesErrorMessage");
                    UiExtensionsKt.show(errorMessage);
                    bindingViewHolder.binding.beneficiariesErrorMessage.setText(R.string.contigent_error_msg);
                }
            } else {
                // Rows between the two group ends never show the message.
                TextView errorMessage = bindingViewHolder.binding.beneficiariesErrorMessage;
                Intrinsics.checkNotNullExpressionValue(errorMessage, "holder.binding.beneficiariesErrorMessage");
                UiExtensionsKt.setGone(errorMessage);
            }
        }
        // Both listeners carry this row's position: the touch marks this row as pending, and the
        // watcher writes only while that mark and the editing flag match.
        bindingViewHolder.binding.amountInput.setOnTouchListener(new BeneficiaryTouchListener(this, position, bindingViewHolder));
        bindingViewHolder.binding.amountInput.addTextChangedListener(new PercentageTextWatcher(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        ViewBeneficiariesBinding viewBeneficiariesBinding = DataBindingUtil.inflate(inflater, R.layout.view_beneficiaries_item, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(viewBeneficiariesBinding, "inflate(\n            Lay…          false\n        )");
        return new BindingViewHolder(viewBeneficiariesBinding);
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void updateBeneficiaries(List<ViewBeneficiaries> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // With entries already held, the new ones are appended to a copy of the current list and
        // the result is sorted by type code, e.g. current [type 2] plus new [type 1] becomes [type
        // 1, type 2]. No de-duplication is done, so passing an entry already shown lists it twice.
        this.sortedList.clear();
        if (!this.beneficiaries.isEmpty()) {
            this.sortedList = new ArrayList<>(this.beneficiaries);
            this.sortedList.addAll(list);
            if (this.sortedList.size() > 1) {
                CollectionsKt.sortWith(this.sortedList, new BeneficiaryTypeComparator());
            }
            list = this.sortedList;
        }
        this.beneficiaries = list;
        // The fragment gets the same list instance the adapter keeps, and then every row is
        // rebound.
        this.fragment.updateBeneficiaries(list);
        notifyDataSetChanged();
    }

    public static final class BeneficiaryTypeComparator<T> implements Comparator {
        @Override // java.util.Comparator
        public final int compare(Object obj, Object obj2) {
            // Orders by type code only; Kotlin's compareValues puts null codes before any number.
            return ComparisonsKt.compareValues(((ViewBeneficiaries) obj).getBeneficiaryTypeCde(), ((ViewBeneficiaries) obj2).getBeneficiaryTypeCde());
        }
    }
}
