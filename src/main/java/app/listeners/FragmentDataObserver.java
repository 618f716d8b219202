/*
 * Reacts to observed value changes in three ways chosen by the kind given at construction, with
 * target and extra holding the objects each branch needs. Kind 0 takes the key pair chosen in the
 * bank account dialog opened by ClickListener and stores the matching external account as the
 * contribution's withdrawal account. Kind 1 redraws the home screen's notification section from
 * notification center data whenever the observed balance alert is null. Any other kind applies a
 * quality filter to a provider list and shows a subtitle when no providers remain. Every branch
 * casts its inputs to fixed types, so a kind paired with other objects throws ClassCastException.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.accountactivity.CommunicationItemExtensions;
import app.databinding.BottomSheetBinding;
import app.databinding.ListSectionBinding2;
import app.databinding.PillMenuBinding;
import app.quanotix.provider.FilterType;
import app.quanotix.provider.ProviderListAdapter;
import app.notificationcenter.NotificationCenterViewModel;
import app.ui.accounts.CommunicationAdapter;
import app.common.UiExtensionsKt;

import com.zenrador.fismobile.fragment.contribution.MakeContributionFragment;
import com.zenrador.fismobile.fragment.home.HomeFragment;
import com.zenrador.fismobile.fragment.providers.ProviderSearchResultsFragment;
import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo;
import com.zenrador.fismobile.repository.model.communications.CommunicationItem;
import com.zenrador.fismobile.repository.model.repayment.BalanceAlert;
import com.zenrador.fismobile.view.MinHeightEqualWidthTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;

import kotlin.Pair;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class FragmentDataObserver implements Observer {

    public final Object target;
    public final Object extra;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                MakeContributionFragment contributionFragment = (MakeContributionFragment)this.target;
                List externalAccounts = (List) this.extra;
                Pair selectedPair = (Pair)obj;
                // The withdrawal account is an ObservableField, so setting it notifies anything
                // bound to it.
                ObservableField withdrawalAccount = contributionFragment.getViewModel().makeContribution.getWithdrawalAccount();
                Object match = null;
                // Linear search for the first account whose key, as a string, equals the pair's
                // first value; key 42 becomes "42" and matches a pair ("42", "Checking").
                // String.valueOf never yields null, so a null pair matches nothing and the
                // withdrawal account is set to null, as it is for a key not in the list.
                for (Object element : externalAccounts) {
                    if (Objects.equals(String.valueOf(((ExternalBankAccountInfo) element).getExtBankAcctKey()), selectedPair != null ? (String) selectedPair.getFirst() : null)) {
                        match = element;
                        break;
                    }
                }
                withdrawalAccount.set(match);
                return;
            case 1:
                HomeFragment homeFragment = (HomeFragment)this.target;
                // The notification data is the object captured at construction; the observed alert
                // only decides whether the section is redrawn from it.
                NotificationCenterViewModel.NotificationCenterData notificationCenterData = (NotificationCenterViewModel.NotificationCenterData) this.extra;
                BalanceAlert balanceAlert = (BalanceAlert)obj;
                boolean fabExpanded = HomeFragment.fabExpanded;

                // The whole section update runs only when the alert is null; a non-null alert
                // falls through to the final return and leaves the section as it was.
                if (balanceAlert == null) {
                    BottomSheetBinding bottomSheetBinding2 = homeFragment.binding;
                    if (bottomSheetBinding2 != null) {
                        ListSectionBinding2 listSectionBinding = bottomSheetBinding2.sheetSection;
                        if (listSectionBinding != null) {
                            View view2 = listSectionBinding.getRoot();
                            if (view2 != null) {
                                // The section root is made visible before its contents are filled,
                                // whichever of the empty or non-empty layouts follows.
                                UiExtensionsKt.show(view2);
                            }
                        }
                    }

                    List unreadMessages = null;
                    // Missing data or a null list both fall back to EmptyList, so the code below
                    // never null-checks opportunities or unread messages.
                    List opportunities = notificationCenterData != null && notificationCenterData.getOpportunities() != null ? notificationCenterData.getOpportunities() : EmptyList.INSTANCE;
                    if (notificationCenterData != null) {
                        List messages = notificationCenterData.getMessages();
                        if (messages != null) {
                            Iterable allMessages = messages;
                            Collection unread = new ArrayList();

                            // Keeps only the messages CommunicationItemExtensions.isRead reports
                            // as unread, in their original order.
                            for (Object element : allMessages) {
                                if (!CommunicationItemExtensions.isRead((CommunicationItem) element)) {
                                    unread.add(element);
                                }
                            }

                            unreadMessages = (List) unread;
                        } else {
                            unreadMessages = null;
                        }
                    }

                    if (unreadMessages == null) {
                        unreadMessages = EmptyList.INSTANCE;
                    }

                    RecyclerView.Adapter currentAdapter = null;
                    RecyclerView recyclerView2 = null;
                    MinHeightEqualWidthTextView textView2 = null;

                    BottomSheetBinding bottomSheetBinding3 = homeFragment.binding;
                    if (bottomSheetBinding3 != null) {
                        ListSectionBinding2 listSectionBinding2 = bottomSheetBinding3.sheetSection;
                        // The adapter is read from the live list view; each binding level is
                        // null-checked, and any null leaves currentAdapter null so the list
                        // contents are skipped.
                        if (listSectionBinding2 != null && (recyclerView2 = listSectionBinding2.resultList) != null) {
                            currentAdapter = recyclerView2.getAdapter();
                        }
                    }

                    // Any other adapter type leaves the list contents untouched, though the
                    // visibility changes below still run.
                    if (currentAdapter instanceof CommunicationAdapter) {
                        CommunicationAdapter notifAdapter = (CommunicationAdapter)currentAdapter;
                        // Each source is cut to one item, so the section shows a single entry:
                        // with 2 opportunities and 3 unread messages it shows the first
                        // opportunity; with no opportunities and 3 unread it shows the first
                        // unread message.
                        List limitedOpportunities = CollectionsKt.take((Iterable) opportunities,1);
                        List limitedMessages = CollectionsKt.take((Iterable) unreadMessages,1);
                        // opportunities take precedence over unread messages
                        List shownItems = !((Collection)limitedOpportunities).isEmpty() ? limitedOpportunities : limitedMessages;
                        notifAdapter.items = shownItems;
                        // Replacing items alone does not redraw the list; the full-change
                        // notification makes the adapter rebind every row.
                        notifAdapter.notifyDataSetChanged();
                    }

                    BottomSheetBinding bottomSheetBinding5 = homeFragment.binding;
                    if (bottomSheetBinding5 != null) {
                        ListSectionBinding2 listSection = bottomSheetBinding5.sheetSection;
                        if (listSection != null) {
                            textView2 = listSection.titleView;
                        }
                    }

                    if (textView2 != null && notificationCenterData != null) {
                        // The badge count is read only when notificationCenterData is non-null;
                        // otherwise the title is left as it was.
                        int badgeCount = notificationCenterData.getBadgeCount();
                        // The count is capped for display: 42 shows as "42", 1500 shows as "999".
                        textView2.setText(String.valueOf(badgeCount > 999 ? 999 : badgeCount));
                    }

                    // With nothing to show, the list and footer are hidden and the container
                    // shown; otherwise the opposite three calls show the list and footer and hide
                    // the container, so each update sets all three views whichever state came
                    // before.
                    if (opportunities.isEmpty() && unreadMessages.isEmpty()) {
                        BottomSheetBinding bottomSheetBinding6 = homeFragment.binding;
                        if (bottomSheetBinding6 != null) {
                            ListSectionBinding2 bottomSheetBinding6s = bottomSheetBinding6.sheetSection;
                            if (bottomSheetBinding6s != null) {
                                RecyclerView resultList = bottomSheetBinding6s.resultList;
                                if (resultList != null) {
                                    UiExtensionsKt.setGone(resultList);
                                }
                            }
                        }

                        BottomSheetBinding bottomSheetBinding7 = homeFragment.binding;
                        if (bottomSheetBinding7 != null) {
                            ListSectionBinding2 bottomSheetBinding7s = bottomSheetBinding7.sheetSection;
                            if (bottomSheetBinding7s != null) {
                                LinearLayout footer = bottomSheetBinding7s.footer;
                                if (footer != null) {
                                    UiExtensionsKt.setGone(footer);
                                }
                            }
                        }

                        BottomSheetBinding bottomSheetBinding8 = homeFragment.binding;
                        if (bottomSheetBinding8 != null) {
                            ListSectionBinding2 bottomSheetBinding8s = bottomSheetBinding8.sheetSection;
                            if (bottomSheetBinding8s != null) {
                                LinearLayout container = bottomSheetBinding8s.container;
                                if (container != null) {
                                    UiExtensionsKt.show(container);
                                }
                            }
                        }

                        return;
                    } else {
                        BottomSheetBinding bottomSheetBinding9 = homeFragment.binding;
                        if (bottomSheetBinding9 != null) {
                            ListSectionBinding2 bottomSheetBinding9s = bottomSheetBinding9.sheetSection;
                            if (bottomSheetBinding9s != null) {
                                RecyclerView resultList = bottomSheetBinding9s.resultList;
                                if (resultList != null) {
                                    UiExtensionsKt.show(resultList);
                                }
                            }
                        }

                        BottomSheetBinding bottomSheetBinding10 = homeFragment.binding;
                        if (bottomSheetBinding10 != null) {
                            ListSectionBinding2 bottomSheetBinding10s = bottomSheetBinding10.sheetSection;
                            if (bottomSheetBinding10s != null) {
                                LinearLayout footer = bottomSheetBinding10s.footer;
                                if (footer != null) {
                                    UiExtensionsKt.show(footer);
                                }
                            }
                        }

                        BottomSheetBinding bottomSheetBinding11 = homeFragment.binding;
                        if (bottomSheetBinding11 != null) {
                            ListSectionBinding2 bottomSheetBinding11s = bottomSheetBinding11.sheetSection;
                            if (bottomSheetBinding11s != null) {
                                LinearLayout container = bottomSheetBinding11s.container;
                                if (container != null) {
                                    UiExtensionsKt.setGone(container);
                                }
                            }
                        }

                        return;
                    }
                }
                // Reached only when a balance alert is present.
                return;

            default:
                ProviderListAdapter adapter = (ProviderListAdapter)this.target;
                ProviderSearchResultsFragment resultsFragment = (ProviderSearchResultsFragment)this.extra;
                String str = (String)obj;
                // The observed string becomes the QUALITY filter value through toIntOrNull: "4"
                // filters on 4, while null or a non-numeric string such as "any" passes null.
                adapter.setFilterValue(FilterType.QUALITY, str != null ? StringsKt.toIntOrNull(str) : null);
                PillMenuBinding clearBanner;
                // Item count is read after the filter is applied, so the subtitle follows the
                // filtered result: shown when no provider is left, hidden otherwise.
                if (adapter.getItemCount() == 0) {
                    clearBanner = resultsFragment.binding;
                    if (clearBanner != null) {
                        TextView subtitleText = clearBanner.subtitleText;
                        if (subtitleText != null) {
                            UiExtensionsKt.show(subtitleText);
                        }
                    }

                } else {
                    clearBanner = resultsFragment.binding;
                    if (clearBanner != null) {
                        TextView subtitleText = clearBanner.subtitleText;
                        if (subtitleText != null) {
                            UiExtensionsKt.setGone(subtitleText);
                        }
                    }
                }

                return;
        }
    }

    public FragmentDataObserver(int kind, Object target, Object extra) {
        this.target = target;
        this.extra = extra;
        this.kind = kind;
    }

    public final int kind;
}
