/*
 * Fills the account spinner of a SyreVoFragment once a list of accounts arrives. The list is
 * filtered and sorted by UiExtensionsKt.filterAndSortAccounts, then only accounts whose isHSA is
 * true are kept, each adding its display header to the spinner entries and itself to the
 * fragment's items in the same order. That shared order lets TaxAccountSelectedListener, installed
 * here, turn a spinner position into an account from items. The spinner then selects the
 * fragment's current account, or a saved position.
 */
package app.syrevo.ui;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.fragment.syrevo.SyreVoFragment;
import com.zenrador.fismobile.repository.model.account.Account;

import app.common.UiExtensionsKt;

import app.databinding.RecyclerSpinnerBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.ArraysKt;

public final class AccountsLoadedHandler extends Lambda<Unit> implements Function1<List<? extends Account>, Unit> {
    public final SyreVoFragment fragment;

    public AccountsLoadedHandler(SyreVoFragment syreVoFragment) {
        super(1);
        this.fragment = syreVoFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(List<? extends Account> list) {
        List<? extends Account> list2 = list;
        // A null list leaves the spinner and items untouched.
        if (list2 != null) {
            String[] strArr = new String[0];
            List<Account> filterAndSortAccounts = UiExtensionsKt.filterAndSortAccounts((List<Account>) list2);
            SyreVoFragment syreVoFragment = this.fragment;
            ArrayList<Account> arrayList = syreVoFragment.items;
            if (arrayList != null) {
                // Items are cleared first so a repeated load replaces earlier accounts rather than
                // appending to them.
                arrayList.clear();
            }
            for (Account account : filterAndSortAccounts) {
                if (account.isHSA()) {
                    // ArraysKt.plus returns a new, longer array each time, so strArr grows by one
                    // name per kept account.
                    strArr = (String[]) ArraysKt.plus(strArr, account.getDisplayHeader());
                    ArrayList<Account> arrayList2 = syreVoFragment.items;
                    if (arrayList2 != null) {
                        arrayList2.add(account);
                    }
                    RecyclerSpinnerBinding recyclerSpinnerBinding = syreVoFragment.binding;
                    // This block runs once per kept account with the names gathered so far: with
                    // accounts A (HSA), B (not HSA) and C (HSA), the adapter is set with [A] and
                    // then [A, C], and the last pass leaves the full list.
                    if ((recyclerSpinnerBinding == null ? null : recyclerSpinnerBinding.spinner) != null) {
                        Context context = syreVoFragment.getContext();
                        // Without a context the adapter is null, and that null is set on the
                        // spinner.
                        ArrayAdapter arrayAdapter = context == null ? null : new ArrayAdapter(context, R.layout.spinner_row, strArr);
                        RecyclerSpinnerBinding recyclerSpinnerBinding2 = syreVoFragment.binding;
                        Spinner spinner = recyclerSpinnerBinding2 == null ? null : recyclerSpinnerBinding2.spinner;
                        if (spinner != null) {
                            spinner.setAdapter(arrayAdapter);
                        }
                        int length = strArr.length;
                        for (int i = 0; i < length; i++) {
                            // Entries are matched by display header text against the fragment's
                            // current account, so the account is found by name, not by identity.
                            if (Intrinsics.areEqual(syreVoFragment.getAccount().getDisplayHeader(), strArr[i])) {
                                // When reassociationDefault is TRUE and a position was saved
                                // earlier, that saved position is restored instead of the matching
                                // index.
                                if (Intrinsics.areEqual(syreVoFragment.reassociationDefault, Boolean.TRUE) && syreVoFragment.spinnerPosition != null) {
                                    RecyclerSpinnerBinding recyclerSpinnerBinding3 = syreVoFragment.binding;
                                    Spinner spinner2 = recyclerSpinnerBinding3 == null ? null : recyclerSpinnerBinding3.spinner;
                                    if (spinner2 != null) {
                                        Integer num = syreVoFragment.spinnerPosition;
                                        Intrinsics.checkNotNull(num);
                                        spinner2.setSelection(num.intValue());
                                    }
                                } else {
                                    RecyclerSpinnerBinding recyclerSpinnerBinding4 = syreVoFragment.binding;
                                    Spinner spinner3 = recyclerSpinnerBinding4 == null ? null : recyclerSpinnerBinding4.spinner;
                                    if (spinner3 != null) {
                                        spinner3.setSelection(i);
                                    }
                                    // Saving the index lets a later load with reassociationDefault
                                    // TRUE restore it.
                                    syreVoFragment.spinnerPosition = Integer.valueOf(i);
                                }
                                // only the first matching entry is selected
                                break;
                            }
                        }
                        RecyclerSpinnerBinding recyclerSpinnerBinding5 = syreVoFragment.binding;
                        Spinner spinner4 = recyclerSpinnerBinding5 == null ? null : recyclerSpinnerBinding5.spinner;
                        if (spinner4 != null) {
                            // The listener is attached on each pass, after any selection has been
                            // set.
                            spinner4.setOnItemSelectedListener(new TaxAccountSelectedListener(syreVoFragment));
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
