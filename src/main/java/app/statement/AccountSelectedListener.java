/*
 * Spinner listener that, on a selection, makes the account at that position the fragment's
 * selected account, records the position as the page number, refreshes the reassociation icon and
 * asks the statements view model to load statements for that account's flex account id.
 */
package app.statement;

import android.view.View;
import android.widget.AdapterView;

import app.statements.HistoricalStatementsViewModel;
import androidx.lifecycle.ViewModelKt;

import com.zenrador.fismobile.fragment.statement.StatementFragment;
import com.zenrador.fismobile.repository.model.account.Account;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class AccountSelectedListener implements AdapterView.OnItemSelectedListener {

    public final StatementFragment fragment;

    public AccountSelectedListener(StatementFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The position indexes fragment.statements directly, so that list must hold the accounts
        // in the same order as the spinner entries; when the list is null the selection is
        // ignored.
        if (fragment.statements != null) {
            StatementFragment
                .selectedAccount = (Account) fragment.statements.get(position);
            fragment.pageNumber = position;
            fragment.updateReassociationIcon(StatementFragment.SelectedAccountHolder.getSelectedAccount());

            HistoricalStatementsViewModel viewModel = fragment.getStatementViewModel();
            String flexAccountId = StatementFragment.SelectedAccountHolder.getSelectedAccount().getFlexAccountId();
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            viewModel.loadStatements(flexAccountId);
        }
    }

    @Override public void onNothingSelected(AdapterView<?> parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
    }
}
