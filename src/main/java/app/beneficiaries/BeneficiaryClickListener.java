/*
 * Click handler shared by three adapters, where eventType picks the owner: 0 for
 * BeneficiariesAdapter rows, 1 for the documents TaxFormAdapter, and any other value for the
 * taxform TaxFormAdapter. The owner is cast to the matching class on every click, so a listener
 * built with a type that does not match its adapter fails with ClassCastException. For
 * beneficiaries it opens an action dialog whose choices depend on the fragment's primary and
 * contingent counts. For the two document adapters it reads keys from the item at the stored
 * position and passes them to that adapter's listener.
 */
package app.beneficiaries;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseBindingActivity;
import app.common.UiExtensionsKt;
import app.dialog.AlertDialogFragment;
import taxform.TaxFormAdapter;
import com.fbas.fismobile.R;
import com.zenrador.fismobile.api.model.StatementsInfoData;
import com.zenrador.fismobile.api.model.TaxFormInfoData;
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BeneficiaryClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick and so decides which class owner is cast to.
     */
    public final int eventType;
    public final RecyclerView.Adapter owner;
    /**
     * Captured at bind time and used as an index into the owner's list on each click; List.get
     * throws if it is out of range by then.
     */
    public final int position;

    public BeneficiaryClickListener(RecyclerView.Adapter adapter, int position, int eventType) {
        this.eventType = eventType;
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Integer primaryCount;
        Integer contingentCount;
        AlertDialogFragment create;
        int eventType = this.eventType;
        int position = this.position;
        RecyclerView.Adapter adapter = this.owner;
        switch (eventType) {
            case 0:
                BeneficiariesAdapter beneficiariesAdapter = (BeneficiariesAdapter) adapter;
                Intrinsics.checkNotNullParameter(beneficiariesAdapter, "this$0");
                // Cleared first, so the selection never keeps entries from an earlier list.
                beneficiariesAdapter.selectedBeneficiaries.clear();
                // Collect the beneficiaries of type 1
                Iterator<ViewBeneficiaries> it = beneficiariesAdapter.beneficiaries.iterator();
                while (it.hasNext()) {
                    ViewBeneficiaries next = it.next();
                    Integer beneficiaryTypeCde = next.getBeneficiaryTypeCde();
                    if (beneficiaryTypeCde != null && beneficiaryTypeCde.intValue() == 1) {
                        beneficiariesAdapter.selectedBeneficiaries.addAll(CollectionsKt.arrayListOf(next));
                    }
                    if (beneficiariesAdapter.selectedBeneficiaries.size() == 1) {
                        Integer beneficiaryTypeCde2 = next.getBeneficiaryTypeCde();
                        if (beneficiaryTypeCde2 != null) {
                            beneficiaryTypeCde2.intValue();
                        }
                    }
                }
                // The clicked entry, read from the adapter's current list at the stored position.
                ViewBeneficiaries viewBeneficiaries = beneficiariesAdapter.beneficiaries.get(position);
                ViewBeneficiariesFragment viewBeneficiariesFragment = beneficiariesAdapter.fragment;
                Objects.requireNonNull(viewBeneficiariesFragment);
                Intrinsics.checkNotNullParameter(viewBeneficiaries, "viewBeneficiaries");
                Integer beneficiaryTypeCde3 = viewBeneficiaries.getBeneficiaryTypeCde();
                boolean editOnly = false;
                // Delete is withheld only when the clicked entry has type code 1, the fragment
                // counts exactly one primary and at least one contingent. For example,
                // primaryCount 1 with contingentCount 2 gives edit and cancel, while primaryCount
                // 2, or a contingentCount of 0 or null, also offers delete.
                if ((beneficiaryTypeCde3 != null && beneficiaryTypeCde3.intValue() == 1) && (primaryCount = viewBeneficiariesFragment.primaryCount) != null && primaryCount.intValue() == 1 && (contingentCount = viewBeneficiariesFragment.contingentCount) != null && contingentCount.intValue() >= 1) {
                    editOnly = true;
                }
                if (editOnly) {
                    // Only edit and cancel are offered here
                    BaseBindingActivity requireBaseActivityFromFragment = UiExtensionsKt.requireBaseActivityFromFragment(viewBeneficiariesFragment);
                    String[] actions = {viewBeneficiariesFragment.getString(R.string.edit), viewBeneficiariesFragment.getString(R.string.cancel)};
                    create = AlertDialogFragment.Factory.create(null, null, actions, true, false, AlertDialogFragment.Orientation.VERTICAL, new NavigateToAddBeneficiaryLambda(viewBeneficiariesFragment, viewBeneficiaries));
                    requireBaseActivityFromFragment.showDialogFragment(create, true);
                    return;
                }
                BaseBindingActivity requireBaseActivityFromFragment2 = UiExtensionsKt.requireBaseActivityFromFragment(viewBeneficiariesFragment);
                String[] actionsWithDelete = {viewBeneficiariesFragment.getString(R.string.edit), viewBeneficiariesFragment.getString(R.string.delete), viewBeneficiariesFragment.getString(R.string.cancel)};
                // Three actions here, answered by BeneficiaryActionLambda rather than the
                // navigation lambda used by the two-action dialog.
                create = AlertDialogFragment.Factory.create(null, null, actionsWithDelete, true, false, AlertDialogFragment.Orientation.VERTICAL, new BeneficiaryActionLambda(viewBeneficiariesFragment, viewBeneficiaries));
                requireBaseActivityFromFragment2.showDialogFragment(create, true);
                return;
            case 1:
                // The documents listener fires only if the list, the item, its history key, its
                // options and the listener are all non-null; any null ends the click with nothing
                // done. Both Number values are cut to int with intValue before being passed on.
                app.documents.adapter.TaxFormAdapter statementsAdapter = (app.documents.adapter.TaxFormAdapter) adapter;
                Intrinsics.checkNotNullParameter(statementsAdapter, "this$0");
                List<StatementsInfoData.ReAssociatedStatementsInfo> list = statementsAdapter.reAssociatedStatements;
                if (list != null) {
                    StatementsInfoData.ReAssociatedStatementsInfo reAssociatedStatementsInfo = list.get(position);
                    if (reAssociatedStatementsInfo != null) {
                        Number statementHistKey = reAssociatedStatementsInfo.getStatementHistKey();
                        if (statementHistKey != null) {
                            int statementHistKeyValue = statementHistKey.intValue();
                            List<StatementsInfoData.ReAssociatedStatementsInfo> list2 = statementsAdapter.reAssociatedStatements;
                            if (list2 != null) {
                                StatementsInfoData.ReAssociatedStatementsInfo reAssociatedStatementsInfo2 = list2.get(position);
                                if (reAssociatedStatementsInfo2 != null) {
                                    Number statementOptions = reAssociatedStatementsInfo2.getStatementOptions();
                                    if (statementOptions != null) {
                                        int statementOptionsValue = statementOptions.intValue();
                                        app.documents.adapter.TaxFormAdapter.OnDocumentClickListener onDocumentClickListener = statementsAdapter.listener;
                                        if (onDocumentClickListener != null) {
                                            onDocumentClickListener.onDocumentClick(statementHistKeyValue, statementOptionsValue);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            default:
                // The item's account holder form key is passed on only when the list, the item and
                // the listener are all present.
                TaxFormAdapter taxFormAdapter = (TaxFormAdapter) adapter;
                Intrinsics.checkNotNullParameter(taxFormAdapter, "this$0");
                List<TaxFormInfoData.TaxFormInfo> taxFormInfos = taxFormAdapter.items;
                if (taxFormInfos != null) {
                    TaxFormInfoData.TaxFormInfo taxFormInfo = taxFormInfos.get(position);
                    if (taxFormInfo != null) {
                        int accountHolderFormKey = taxFormInfo.getAccountHolderFormKey();
                        TaxFormAdapter.TaxFormDocumentClickListener taxFormDocumentClickListener = taxFormAdapter.listener;
                        if (taxFormDocumentClickListener != null) {
                            taxFormDocumentClickListener.onDocumentClick(accountHolderFormKey);
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }
}
