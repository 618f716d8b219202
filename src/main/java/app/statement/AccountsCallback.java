/*
 * Callback that receives the account list and rebuilds the statement screen's account spinner from
 * it. Accounts are filtered and sorted, then each HSA account is added both to the fragment's
 * statements list and to the spinner headers, so spinner index i and statements index i name the
 * same account. After each addition the spinner gets a new adapter, is moved to the entry whose
 * header matches the fragment's account argument, and gets an AccountSelectedListener.
 */
package app.statement;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import app.common.UiExtensionsKt;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.fragment.statement.StatementFragment;
import com.zenrador.fismobile.repository.model.account.Account;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountsCallback extends Lambda implements Function1 {
    public final StatementFragment fragment;
    public AccountsCallback(StatementFragment statementFragment) {
        super(1);
        this.fragment = statementFragment;
    }
    @Override
    public final Object invoke(Object list) {
        List p0 = (List) list;
        // A null list changes nothing; a list with no HSA accounts clears statements but leaves
        // the spinner's adapter as it was.
        if (p0 != null) {
            List<Account> accounts = UiExtensionsKt.filterAndSortAccounts(p0);
            Object[] spinnerHeaders = new String[0];
            StatementFragment statementFragment = this.fragment;
            ArrayList arrayList = statementFragment.statements;
            // Cleared before refilling so that a repeated callback does not add the same accounts
            // twice.
            if (arrayList != null) {
                arrayList.clear();
            }

            Iterator it = accounts.iterator();
            while (it.hasNext()) {
                Account account = (Account) it.next();
                if (account.isHSA()) {
                    // plus returns a new array one element longer, so spinnerHeaders is reassigned
                    // rather than grown in place.
                    spinnerHeaders = kotlin.collections.ArraysKt.plus(spinnerHeaders, account.getDisplayHeader());
                    ArrayList arrayList2 = statementFragment.statements;
                    if (arrayList2 != null) {
                        arrayList2.add(account);
                    }
                    if (statementFragment.binding_ != null &&
                        statementFragment.binding_.providerSpinner != null) {
                        Context context = statementFragment.getContext();
                        // Without a context the adapter is null, and the spinner is given no
                        // adapter.
                        ArrayAdapter<Object> adapter =
                            context != null
                                ? new ArrayAdapter<>(context, R.layout.spinner_row, spinnerHeaders)
                                : null;
                        Spinner spinner = statementFragment.binding_ != null
                            ? statementFragment.binding_.providerSpinner : null;
                        if (spinner != null) {
                            spinner.setAdapter(adapter);
                        }

                        int length = spinnerHeaders.length;
                        // Only the first header equal to the account argument's header is
                        // selected; if none match, the selection is not set here.
                        for (int i = 0; i < length; i++) {
                            if (Intrinsics.areEqual(statementFragment.getAccountArg()
                                                 .getDisplayHeader(),
                                ((String[]) spinnerHeaders)[i])) {
                                Spinner spinner2 = statementFragment.binding_ != null
                                    ? statementFragment.binding_.providerSpinner : null;
                                if (spinner2 != null) {
                                    spinner2.setSelection(i);
                                }
                                break;
                            }
                        }
                        Spinner spinner3 = statementFragment.binding_ != null
                            ? statementFragment.binding_.providerSpinner : null;
                        if (spinner3 != null) {
                            // Replaced on every HSA account by a new listener bound to the same
                            // fragment.
                            spinner3.setOnItemSelectedListener(
                                new AccountSelectedListener(statementFragment));
                        }
                    }
                }
            }

        }
        return Unit.INSTANCE;
    }
}
