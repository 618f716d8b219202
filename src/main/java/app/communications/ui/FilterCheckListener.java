/*
 * Radio-group listener shared by two screens and chosen by kind: kind 0 expects a
 * NotificationCenterFragment, and any other kind expects a NorveLioPayFragment. For the
 * notification screen, the checked button picks an adapter filter and the adapter's items are
 * rebuilt. For the pay screen, it makes one of two form views visible and the other gone, then
 * refreshes the subtitle. Both branches re-read the fragment's binding at each step and skip that
 * step when the binding is null.
 */
package app.communications.ui;

import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.NotificationListBinding;
import app.databinding.TransferFormBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.fragment.notifications.NotificationCenterFragment;
import com.zenrador.fismobile.fragment.norvelio.NorveLioPayFragment;

import kotlin.jvm.internal.Intrinsics;
import app.logging.LoggingKt;

public final class FilterCheckListener
        implements RadioGroup.OnCheckedChangeListener {
    public final int kind;

    public final Fragment fragment;

    public FilterCheckListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(final RadioGroup radioGroup, final int checkedId) {
        // kind 0 filters the notification list, any other kind switches the repayment mode
        switch (this.kind) {
            case 0:
                // The fragment is cast on every call, so pairing kind 0 with another fragment type
                // in the constructor only fails here, with ClassCastException, when a button is
                // checked.
                NotificationCenterFragment fragment = (NotificationCenterFragment) this.fragment;
                int defaultFilter = NotificationCenterFragment.DEFAULT_FILTER;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NotificationListBinding notificationCenterBinding = fragment.binding;
                RecyclerView recyclerView = notificationCenterBinding != null ? notificationCenterBinding.recyclerView : null;
                // When the binding, the recycler or its adapter is null, filtering is skipped.
                NotificationAdapter notificationAdapter = (NotificationAdapter) (recyclerView instanceof RecyclerView ? recyclerView.getAdapter() : null);
                if (notificationAdapter != null) {
                    // The button id must be one of the three filters; any other id throws
                    // IllegalArgumentException, while the pay branch only logs an unknown id.
                    NotificationAdapter.NotificationFilter filter = switch (checkedId) {
                        case R.id.radio_all -> NotificationAdapter.NotificationFilter.ALL;
                        case R.id.radio_messages -> NotificationAdapter.NotificationFilter.MESSAGES;
                        case R.id.radio_opportunities -> NotificationAdapter.NotificationFilter.OPPORTUNITIES;
                        default -> throw new IllegalArgumentException("Unknown filter type");
                    };
                    Intrinsics.checkNotNullParameter(filter, "value");
                    notificationAdapter.filter = filter;
                    // The filter field is set before updateItems so the rebuild uses the new
                    // filter.
                    notificationAdapter.updateItems();
                }
                NotificationListBinding notificationCenterBinding2 = fragment.binding;
                RecyclerView recyclerView2 = notificationCenterBinding2 != null ? notificationCenterBinding2.recyclerView : null;
                if (recyclerView2 instanceof RecyclerView) {
                    recyclerView2.scrollTo(0, 0);
                }
                break;
            default:
                NorveLioPayFragment fragment2 = (NorveLioPayFragment) this.fragment;
                int defaultPosition = NorveLioPayFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                switch (checkedId) {
                    // By amount sets the binding's root to GONE and its container to VISIBLE; by
                    // transaction does the reverse.
                    case R.id.repay_by_amount -> {
                        TransferFormBinding repaymentBindingBase = fragment2.binding;
                        View root = repaymentBindingBase != null ? repaymentBindingBase.root : null;
                        if (root != null) {
                            root.setVisibility(View.GONE);
                        }
                        TransferFormBinding repaymentBindingBase2 = fragment2.binding;
                        View container = repaymentBindingBase2 != null ? repaymentBindingBase2.container : null;
                        if (container != null) {
                            container.setVisibility(View.VISIBLE);
                        }
                    }

                    case R.id.repay_by_transaction -> {
                        TransferFormBinding repaymentBindingBase3 = fragment2.binding;
                        View container2 = repaymentBindingBase3 != null ? repaymentBindingBase3.container : null;
                        if (container2 != null) {
                            container2.setVisibility(View.GONE);
                        }
                        TransferFormBinding repaymentBindingBase4 = fragment2.binding;
                        View root2 = repaymentBindingBase4 != null ? repaymentBindingBase4.root : null;
                        if (root2 != null) {
                            root2.setVisibility(View.VISIBLE);
                        }
                    }

                    // An unknown id is logged, and the method returns before updateSubtitle,
                    // leaving visibility and subtitle unchanged.
                    default -> {
                        LoggingKt.logError(fragment2, "Unknown radio button id " + checkedId);
                        return;
                    }
                }
                // Reached only after one of the two known buttons, since arrow cases do not fall
                // through.
                fragment2.updateSubtitle();
                break;
        }
    }
}
