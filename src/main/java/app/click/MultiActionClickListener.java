/*
 * Routes a click to one of 21 behaviours chosen by an integer action code, with target holding the
 * object that behaviour acts on. Each case casts target to the type it expects, so an action code
 * paired with the wrong target throws ClassCastException at click time. Any code outside 0 to 19
 * falls to the default case, which expects a sign-up question view. Cases 5 and 6 read static
 * selectedAccount fields that must already be set.
 */
package app.click;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import app.common.DeferredViewRunnable;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.fragment.profile.EditDependentFragment;
import com.zenrador.fismobile.fragment.profile.ReimbursementMethodFragment;
import com.zenrador.fismobile.fragment.signup.SignUpVerificationConfirmationFragment;
import com.zenrador.fismobile.fragment.statement.StatementFragment;
import com.zenrador.fismobile.fragment.statement.StatementsDeliveryPreferenceFragment;
import com.zenrador.fismobile.fragment.syrevo.SyreVoDeliveryPreferenceFragment;
import com.zenrador.fismobile.fragment.syrevo.SyreVoFragment;
import com.zenrador.fismobile.fragment.transactions.TransactionsFragment;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.view.AutoSizeFontSpinnerView;
import com.zenrador.fismobile.view.quanoTix.QuanoTixInsurancesView;
import com.zenrador.fismobile.view.quanoTix.QuanoTixMainTileView;
import com.zenrador.fismobile.view.menu.PillMenuView;
import com.zenrador.fismobile.view.signup.SignUpQuestion;

import calendar.WizardHeaderView;
import calendar.WizardNextButton;
import calendar.WizardPrevButton;
import filterdialog.FilterDialogView;
import transactions.ui.SetSearchTextLambda;
import transactions.ui.TransactionAdapter;
import ui.funding.MenuTileView;
import app.mfa.TwoFaConfirmationFragment;
import app.callbacks.StatementDeliveryViewModel;
import app.callbacks.TaxFormViewModel;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.Unit;
import app.dialog.DialogHelper;
import app.databinding.SearchInputBinding;
import app.common.UiExtensionsKt;
import ui.accountactivity.LiveDataObserver;
import account.ui.AccountItemView;
import kotlin.jvm.functions.Function0;
import app.view.PharmacyContactFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Action code that selects the branch in onClick; it is fixed at construction.
     */
    public final int action;
    /**
     * Object the chosen branch acts on: a fragment, a view or, for code 15, a bare callback.
     */
    public final Object target;

    public MultiActionClickListener(int action, Object target) {
        this.action = action;

        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns right after its work, so no branch falls through into the next.
        switch (action) {
            case 0: {
                EditDependentFragment this$0 = (EditDependentFragment) target;

                Intrinsics.checkNotNullParameter(this$0, "this$0");

                // Each state entry is split on "|" into a pair of its first and second parts; an
                // entry without "|" would make parts.get(1) throw IndexOutOfBoundsException.
                String[] stringArray = this$0.getResources().getStringArray(R.array.states);
                Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray(R.array.states)");
                ArrayList pairs = new ArrayList(stringArray.length);
                for (String str : stringArray) {
                    Intrinsics.checkNotNullExpressionValue(str, "it");
                    List parts = StringsKt.split(str, new String[]{"|"}, false, 0);
                    pairs.add(new Pair(parts.get(0), parts.get(1)));
                }

                // Pairs are kept only when their first part is non-empty; for example,
                // "CA|California" stays and "|Select" is dropped.
                ArrayList filteredResult = new ArrayList();
                for (Object element : pairs) {
                    boolean hidden = ((CharSequence) ((Pair) element).getFirst()).length() > 0;
                    if (hidden) {
                        filteredResult.add(element);
                    }
                }

                Integer titleRes = R.string.profile_state;
                // Preselects the pair whose first part equals the dependent's current state,
                // leaving null when no state matches.
                Object selectedPair = null;
                for (Object obj : filteredResult) {
                    if (Intrinsics.areEqual(((Pair) obj).getFirst(), this$0.getViewModel().dependent.getState())) {
                        selectedPair = obj;
                        break;
                    }
                }
                // The dialog result is observed against the view lifecycle owner, so observation
                // stops when the fragment's view is destroyed.
                DialogHelper.showListDialog(this$0, titleRes, filteredResult, (Pair) selectedPair).getResult()
                        .observe(this$0.getViewLifecycleOwner(), new LiveDataObserver(10, this$0));
                return;
            }
            case 1: {
                ReimbursementMethodFragment this$02 = (ReimbursementMethodFragment) target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Moves onboarding forward one step, using the hosting onboarding activity.
                this$02.onboardingViewModel().moveToNextStep(UiExtensionsKt.requireOnboardingActivity(this$02));
                return;
            }
            case 2: {
                PharmacyContactFragment this$03 = (PharmacyContactFragment) target;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Navigates to the saving card destination, leaving the remaining navigation
                // parameters at their defaults.
                UiExtensionsKt.navigateTo$default(this$03, R.id.renvavik_saving_card_fragment, null, 6);
                return;
            }
            case 3: {
                SignUpVerificationConfirmationFragment this$04 = (SignUpVerificationConfirmationFragment) target;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // Only shows the unable-to-register message; no navigation happens here.
                this$04.showUnableToRegister();
                return;
            }
            case 4: {
                StatementFragment this$05 = (StatementFragment) target;
                Account account = StatementFragment.selectedAccount;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                FragmentManager parentFragmentManager = this$05.getParentFragmentManager();
                parentFragmentManager.getClass();
                // Swaps the statements container for a fresh delivery-preference screen and adds
                // it to the back stack, so Back returns to the statements view.
                FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                StatementsDeliveryPreferenceFragment statementsDeliveryPreferenceFragment = new StatementsDeliveryPreferenceFragment();
                transaction.replace(R.id.statementReplaceLayout, statementsDeliveryPreferenceFragment);
                transaction.addToBackStack(null);
                transaction.commit();
                return;
            }
            case 5: {
                StatementsDeliveryPreferenceFragment this$06 = (StatementsDeliveryPreferenceFragment) target;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                StatementDeliveryViewModel viewModel = this$06.getViewModel();
                // StatementFragment.selectedAccount must already be set; otherwise this throws
                // UninitializedPropertyAccessException naming selectedAccount instead of sending
                // an update.
                if (StatementFragment.selectedAccount != null) {
                    Account account2 = StatementFragment.selectedAccount;
                    if (account2 != null) {
                        // Sends the chosen account to the view model so it updates that account's
                        // statement delivery type.
                        viewModel.updateStatementDeliveryType(account2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("selectedAccount");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedAccount");
                    throw null;
                }
                return;
            }
            case 6: {
                SyreVoDeliveryPreferenceFragment this$07 = (SyreVoDeliveryPreferenceFragment) target;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                TaxFormViewModel viewModel2 = this$07.getViewModel();
                // Same rule for tax forms: SyreVoFragment.selectedAccount must be set before the
                // preference screen is submitted.
                if (SyreVoFragment.selectedAccount != null) {
                    Account account3 = SyreVoFragment.selectedAccount;
                    if (account3 != null) {
                        viewModel2.updateTaxFormDeliveryType(account3);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("selectedAccount");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedAccount");
                    throw null;
                }
                return;
            }
            case 7: {
                SyreVoFragment this$08 = (SyreVoFragment) target;
                Account account4 = SyreVoFragment.selectedAccount;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                FragmentManager parentFragmentManager2 = this$08.getParentFragmentManager();
                parentFragmentManager2.getClass();
                // Mirrors the statements flow: the tax form container is replaced by a new
                // delivery-preference screen that Back can undo.
                FragmentTransaction transaction2 = parentFragmentManager2.beginTransaction();
                SyreVoDeliveryPreferenceFragment syreVoDeliveryPreferenceFragment = new SyreVoDeliveryPreferenceFragment();
                transaction2.replace(R.id.syrevoReplaceLayout, syreVoDeliveryPreferenceFragment);
                transaction2.addToBackStack(null);
                transaction2.commit();
                return;
            }
            case 8: {
                TransactionsFragment this$09 = (TransactionsFragment) target;
                Intrinsics.checkNotNullParameter(this$09, "this$0");
                // Hides the keyboard and clears the search field's focus before reading the query.
                UiExtensionsKt.requireBaseActivityFromFragment(this$09).hideKeyboardForFocus();

                // The query stays empty when the binding, the input field or its text is missing.
                String str3 = "";
                EditText appCompatEditText;
                EditText appCompatEditText2;
                Editable text;
                SearchInputBinding searchInputBinding = this$09.binding;
                if (!(searchInputBinding == null || (appCompatEditText = searchInputBinding.inputText) == null)) {
                    appCompatEditText.clearFocus();
                }
                SearchInputBinding searchInputBinding2 = this$09.binding;
                if (!(searchInputBinding2 == null || (appCompatEditText2 = searchInputBinding2.inputText) == null || (text = appCompatEditText2.getText()) == null)) {
                    str3 = text.toString();
                }
                TransactionAdapter transactionAdapter = this$09.getTransactionAdapter();
                if (transactionAdapter != null) {
                    // The search text is applied through the adapter's diff, and only when an
                    // adapter exists; updateEmptyState runs afterwards either way.
                    transactionAdapter.applyDiff(new SetSearchTextLambda(transactionAdapter, str3));
                }
                this$09.updateEmptyState();
                return;
            }
            case 9: {
                TwoFaConfirmationFragment this$010 = (TwoFaConfirmationFragment) target;
                Intrinsics.checkNotNullParameter(this$010, "this$0");
                // Clears the entered one-time code before asking the view model to resend the last
                // request, so the field starts empty for the new code.
                this$010.getViewModel2().getViewState().otpCode.set("");
                this$010.getViewModel2().resendLastRequest();
                return;
            }

            case 10: {
                AutoSizeFontSpinnerView this$0 = (AutoSizeFontSpinnerView) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Forwards the click to the inner spinner, so tapping anywhere on this view opens
                // its dropdown.
                this$0.binding.spinner.performClick();
                return;
            }
            case 11: {
                AccountItemView this$0 = (AccountItemView) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Delegates entirely to the account item view's own click handling.
                this$0.onItemClicked();
                return;
            }
            case 12: {
                WizardNextButton this$0 = (WizardNextButton) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Cases 12 to 14 invoke the view's callback without a null check, unlike cases 16,
                // 17 and 19, which skip a null callback.
                this$0.getOnNextClick().invoke();
                return;
            }
            case 13: {
                WizardPrevButton this$0 = (WizardPrevButton) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getOnPrevClick().invoke();
                return;
            }
            case 14: {
                WizardHeaderView this$0 = (WizardHeaderView) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getOnHeaderClick().invoke();
                return;
            }
            case 15: {
                // Here target is the callback itself rather than a view or fragment.
                Function0 listener = (Function0) target;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                listener.invoke();
                return;
            }
            case 16: {
                QuanoTixInsurancesView view1 = (QuanoTixInsurancesView) target;
                Intrinsics.checkNotNullParameter(view1, "$view");
                Function0<Unit> onSeeInsurancesClicked = view1.getOnSeeInsurancesClicked();
                // The see-insurances callback may be unset, in which case the click does nothing.
                if (onSeeInsurancesClicked != null) {
                    onSeeInsurancesClicked.invoke();
                }
                return;
            }
            case 17: {
                QuanoTixMainTileView view2 = (QuanoTixMainTileView) target;
                Intrinsics.checkNotNullParameter(view2, "$view");
                Function0<Unit> seeAllLocationsClicked = view2.getSeeAllLocationsClicked();
                // Likewise optional: an unset see-all-locations callback makes the click a no-op.
                if (seeAllLocationsClicked != null) {
                    seeAllLocationsClicked.invoke();
                }
                return;
            }
            case 18: {
                MenuTileView this$0 = (MenuTileView) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Forwards the tile click to its open/closed indicator, so either one triggers the
                // indicator's own click handling.
                this$0.openClosedIndicator.performClick();
                return;
            }
            case 19: {
                PillMenuView this$0 = (PillMenuView) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Function0<Unit> callback = this$0.getOnClearClicked();
                if (callback != null) {
                    // The clear callback is optional; nothing happens when it is unset.
                    callback.invoke();
                }
                return;
            }
            default: {
                SignUpQuestion this$0 = (SignUpQuestion) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Marks the question as present and hides the keyboard for its input, then posts
                // follow-up work on this view 100 ms later.
                this$0.setHasQuestion(true);
                UiExtensionsKt.requireBaseActivityFromView(this$0).hideSoftwareKeyboard(this$0.getSignUpQuestionInput());
                this$0.postDelayed(new DeferredViewRunnable(17, this$0), 100L);
                return;
            }
        }
    }
}
