/*
 * Dispatches observed updates to one of sixteen actions, chosen by the integer kind fixed at
 * construction and carried out on target. Every branch casts target, and most also cast the
 * emitted value, so kind, target and value type must agree or the cast throws ClassCastException.
 * Depending on kind, a branch forwards the value to a listener or function, updates observable
 * fields and view bindings, starts background work in a view model scope, navigates, or scrolls an
 * edit form to its first invalid field. The only state is kind and target; the default branch also
 * empties the command list it receives.
 */
package app.camera;

import android.widget.ScrollView;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.api.exception.ApiException;
import com.zenrador.fismobile.fragment.cards.CardsFragment;
import com.zenrador.fismobile.fragment.fundingCalculator.FundingCalculatorFragment;
import com.zenrador.fismobile.fragment.home.HomeFragment;
import com.zenrador.fismobile.fragment.zenvilio.PharmacyNameSearchFragment;
import com.zenrador.fismobile.fragment.pharmacy.PharmacySearchFragment;
import com.zenrador.fismobile.fragment.profile.EditDependentFragment;
import com.zenrador.fismobile.fragment.profile.EditProfileFragment;
import com.zenrador.fismobile.fragment.providers.ProviderSearchResultsFragment;
import com.zenrador.fismobile.fragment.statement.StatementDeliveryConfirmation;
import com.zenrador.fismobile.fragment.syrevo.TaxFormDeliveryConfirmation;
import com.zenrador.fismobile.fragment.syrevo.SyreVoFragment;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.zenrador.fismobile.view.MinHeightEqualWidthTextView;
import com.zenrador.fismobile.view.UserAlertsCountView;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.base.BaseBindingActivity;
import androidx.navigation.NavController;
import app.common.LoadableRequest;
import app.common.UiExtensionsKt;
import app.databinding.BottomSheetBinding;
import app.databinding.ProfileEditBinding3;
import app.databinding.EditProfileBinding;
import app.databinding.UserAlertsCountBinding;
import app.databinding.ListSectionBinding2;
import androidx.core.os.BundleKt;
import app.challenge.HideSpinnerCallback;
import app.challenge.ShowSpinnerCallback;
import app.funding.FundingCalcSuccessCallback;
import kotlin.Pair;
import kotlin.math.MathKt;
import app.zenvilio.PrescriptionViewModel;
import app.zenvilio.UpdateParticipantRadiusContinuation;
import app.notificationcenter.NotificationCenterViewModel;
import app.profile.DependentValidationError;
import app.profile.ProfileFieldError;
import app.profile.ProfileViewModel;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import cards.CardItem;
import cards.CardsViewModel;
import cards.LoadPinContinuation;

import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class FragmentUpdateObserver implements Observer {
    /**
     * Selects the branch of onChanged: values 0 to 14 each have their own case, and every other
     * value runs the NavController command branch.
     */
    public final int kind;
    /**
     * Receiver of the action, cast in onChanged to whatever type the kind needs: a listener,
     * activity, view model, fragment, function or NavController.
     */
    public final Object target;

    /**
     * The errors that kind 8 scrolls to, in the order of its cases 1 to 11 (the order in which
     * EditDependentFragment maps them to their inputs); any other error scrolls nowhere.
     */
    private static final List<DependentValidationError> DEPENDENT_SCROLL_ERRORS = CollectionsKt.listOf(
            DependentValidationError.ADDRESS_EMPTY, DependentValidationError.CITY_EMPTY, DependentValidationError.STATE_EMPTY,
            DependentValidationError.ZIP_EMPTY, DependentValidationError.ZIP_INVALID, DependentValidationError.SHIPPING_ADDRESS_EMPTY,
            DependentValidationError.SHIPPING_CITY_EMPTY, DependentValidationError.SHIPPING_STATE_EMPTY,
            DependentValidationError.SHIPPING_ZIP_EMPTY, DependentValidationError.SHIPPING_ZIP_INVALID, DependentValidationError.INVALID_PHONE);

    /**
     * Kind and target are set once and never reassigned, so an instance always performs the same
     * action on the same receiver.
     */
    public FragmentUpdateObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs the action for this.kind on each emitted value; every branch, including each inner
     * scroll case, returns after its action, so no case falls through into the next.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object updatedValue) {
        switch (this.kind) {
            case 0:
                ((SessionCallbacks.SessionListener) this.target).onEvent(updatedValue);
                return;
            case 1:
                BaseBindingActivity baseBindingActivity = (BaseBindingActivity) this.target;
                String message = (String) updatedValue;
                int activityDefaultArg = BaseBindingActivity.DEFAULT_FLAG_VALUE;
                // A null target or message stops here with an exception, before showMessage is
                // reached.
                Intrinsics.checkNotNullParameter(baseBindingActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(message, "it");
                baseBindingActivity.showMessage(message);
                return;
            case 2:
                CardsViewModel cardsViewModel = (CardsViewModel) this.target;
                CardItem cardItem = (CardItem) updatedValue;
                Intrinsics.checkNotNullParameter(cardItem, "cardItemViewModel");
                // The PIN load runs as a coroutine in the view model's own scope, which is
                // cancelled when that view model is cleared, not when the observing screen goes
                // away.
                CoroutineScope cardsScope = ViewModelKt.getViewModelScope(cardsViewModel);
                LoadPinContinuation loadPinContinuation = new LoadPinContinuation(cardsViewModel, cardItem, null);
                cardsViewModel.jobRunner.launch(cardsScope, loadPinContinuation);
                return;
            case 3:
                CardsFragment cardsFragment = (CardsFragment) this.target;
                int cardsDefaultArg = CardsFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(cardsFragment, "this$0");
                // The emitted card is passed to the lost or stolen report screen in a bundle keyed
                // by the CardItem class name, so that screen must read it under the same key.
                String name = CardItem.class.getName();
                Pair keyValuePair = new Pair(name, updatedValue);
                UiExtensionsKt.navigateTo(cardsFragment, R.id.report_lost_stolen_fragment, BundleKt.bundleOf(keyValuePair), 4);
                return;
            case 4:
                FundingCalculatorFragment fundingCalculatorFragment = (FundingCalculatorFragment) this.target;
                int fundingDefaultArg = FundingCalculatorFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(fundingCalculatorFragment, "this$0");
                Lazy profileViewModel = fundingCalculatorFragment.profileViewModel;
                ((ProfileViewModel) profileViewModel.getValue()).loadEmployee();
                LoadableRequest<ProfileUser> profileRequest = ((ProfileViewModel) profileViewModel.getValue()).getProfileState();
                LifecycleOwner viewLifecycleOwner = fundingCalculatorFragment.getViewLifecycleOwner();
                // Both spinner callbacks act on the hosting base activity, found through
                // requireBaseActivityFromFragment.
                ShowSpinnerCallback loadingCallback = new ShowSpinnerCallback(UiExtensionsKt.requireBaseActivityFromFragment(fundingCalculatorFragment));
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                // The observation is scoped to viewLifecycleOwner, which the fragment can only
                // supply while it has a view, so this branch must run while the view exists.
                profileRequest.observe(viewLifecycleOwner, new FundingCalcSuccessCallback(fundingCalculatorFragment), loadingCallback, new HideSpinnerCallback(UiExtensionsKt.requireBaseActivityFromFragment(fundingCalculatorFragment)), null);
                return;
            case 5:
                HomeFragment homeFragment = (HomeFragment) this.target;
                NotificationCenterViewModel.NotificationCenterData notificationCenterData = (NotificationCenterViewModel.NotificationCenterData) updatedValue;
                boolean homeDefaultFlag = HomeFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Null notification data leaves the count at 0, so both the badge and the title
                // show 0. Example: a badge count of 1500 becomes 999 in both places.
                int badgeCount = 0;
                if (notificationCenterData != null) {
                    badgeCount = notificationCenterData.getBadgeCount();
                    // the badge shows at most 999
                    if (badgeCount > 999) {
                        badgeCount = 999;
                    }
                }
                // Stays null unless the whole chain to the title view is present; a null here ends
                // the call before setText.
                MinHeightEqualWidthTextView minHeightEqualWidthTextView = null;
                // Each link of the binding chain is null-checked, so a missing binding or view
                // skips only the badge update and the title update below still runs.
                BottomSheetBinding homeBinding = homeFragment.binding;
                if (homeBinding != null) {
                    UserAlertsCountBinding sheetSummary = homeBinding.sheetSummary;
                    if (sheetSummary != null) {
                        UserAlertsCountView userAlertsCountView = sheetSummary.userAlertsCount;
                        if (userAlertsCountView != null) {
                            userAlertsCountView.setCount(badgeCount);
                        }
                    }
                }
                // The binding is read again for the title, which gets the same capped count as
                // text.
                BottomSheetBinding homeBindingForTitle = homeFragment.binding;
                if (homeBindingForTitle != null) {
                    ListSectionBinding2 listSectionBinding = homeBindingForTitle.sheetSection;
                    if (listSectionBinding != null) {
                        minHeightEqualWidthTextView = listSectionBinding.titleView;
                    }
                }
                if (minHeightEqualWidthTextView == null) {
                    return;
                }
                minHeightEqualWidthTextView.setText(String.valueOf(badgeCount));
                return;
            case 6:
                PharmacyNameSearchFragment pharmacyNameSearchFragment = (PharmacyNameSearchFragment) this.target;
                Pair radiusPair = (Pair) updatedValue;
                int pharmacyNameDefaultArg = PharmacyNameSearchFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(pharmacyNameSearchFragment, "this$0");
                // radiusText mirrors the pair's first element even when no participant is
                // selected; a null pair sets it to null.
                pharmacyNameSearchFragment.getPrescriptionViewModel().radiusText.set(radiusPair != null ? (String) radiusPair.getFirst() : null);
                // 10 is the radius used when the pair or its first element is null.
                int newRadius = 10;
                // The radius is only updated on the selected participant; with none selected, only
                // radiusText changes.
                DrugParticipant drugParticipant = pharmacyNameSearchFragment.getPrescriptionViewModel().selectedParticipant.get();
                if (drugParticipant != null) {
                    if (radiusPair != null && radiusPair.getFirst() != null) {
                        newRadius = Integer.parseInt((String) radiusPair.getFirst());
                    }
                    Integer radius = drugParticipant.getRadius();
                    // The radius is written and updateRadius runs only when the value differs or
                    // none was stored. Example: stored 10 and a pair starting with "25" gives 25,
                    // so both happen; a null pair with stored 10 changes nothing.
                    if (radius == null || newRadius != radius.intValue()) {
                        drugParticipant.setRadius(newRadius);
                        PrescriptionViewModel viewModel = pharmacyNameSearchFragment.getPrescriptionViewModel();
                        viewModel.getClass();
                        CoroutineScope prescriptionScope = ViewModelKt.getViewModelScope(viewModel);
                        app.zenvilio.PrescriptionViewModelCalls.updateRadius(viewModel);
                        return;
                    }
                    return;
                }
                return;
            case 7:
                PharmacySearchFragment pharmacySearchFragment = (PharmacySearchFragment) this.target;
                Pair queryPair = (Pair) updatedValue;
                int pharmacyDefaultIndex = PharmacySearchFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(pharmacySearchFragment, "this$0");
                // The distance field takes the pair's first element as text, or null when the pair
                // itself is null.
                ObservableField observableField = (ObservableField) pharmacySearchFragment.getPharmacyViewModel().getDistance();
                observableField.set(queryPair != null ? (String) queryPair.getFirst() : null);
                return;
            case 8:
                EditDependentFragment editDependentFragment = (EditDependentFragment) this.target;
                List list = (List) updatedValue;
                int editDependentDefaultArg = EditDependentFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(editDependentFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // firstOrNull on an empty list yields null here, which selects the default
                // branch below, so nothing scrolls.
                DependentValidationError dependentValidationError = (DependentValidationError) CollectionsKt.firstOrNull(list);
                // The case number is the error's index in DEPENDENT_SCROLL_ERRORS plus one.
                // Example: ZIP_INVALID sits at index 4, so it selects case 5 and scrolls to
                // postalRow; an error missing from that list gives indexOf -1, so case 0 and the
                // default branch.
                int roundToInt = 0;
                float f = 0.0f;
                // scroll to the row of the first validation error, or to the top if that row is missing
                switch (dependentValidationError != null ? DEPENDENT_SCROLL_ERRORS.indexOf(dependentValidationError) + 1 : -1) {
                    case 1: {
                        ProfileEditBinding3 binding = editDependentFragment.binding;
                        // A null binding or scroll view ends the call with no scroll.
                        if (binding == null || binding.scrollView == null) {
                            return;
                        }
                        if (binding.addressSection != null) {
                            roundToInt = MathKt.roundToInt(binding.addressSection.getY());
                        }
                        binding.scrollView.smoothScrollTo(0, roundToInt);
                        return;
                    }
                    case 2: {
                        ProfileEditBinding3 binding = editDependentFragment.binding;
                        if (binding == null || binding.scrollView == null) {
                            return;
                        }
                        if (binding.emailRow != null) {
                            roundToInt = MathKt.roundToInt(binding.emailRow.getY());
                        }
                        binding.scrollView.smoothScrollTo(0, roundToInt);
                        return;
                    }
                    case 3: {
                        ProfileEditBinding3 binding = editDependentFragment.binding;
                        if (binding == null || binding.scrollView == null) {
                            return;
                        }
                        if (binding.countrySection != null) {
                            roundToInt = MathKt.roundToInt(binding.countrySection.getY());
                        }
                        binding.scrollView.smoothScrollTo(0, roundToInt);
                        return;
                    }
                    case 4: {
                        ProfileEditBinding3 binding = editDependentFragment.binding;
                        if (binding == null || binding.scrollView == null) {
                            return;
                        }
                        if (binding.postalRow != null) {
                            roundToInt = MathKt.roundToInt(binding.postalRow.getY());
                        }
                        binding.scrollView.smoothScrollTo(0, roundToInt);
                        return;
                    }
                    case 5: {
                        ProfileEditBinding3 binding = editDependentFragment.binding;
                        if (binding == null || binding.scrollView == null) {
                            return;
                        }
                        // ZIP_EMPTY and ZIP_INVALID, cases 4 and 5, both scroll to postalRow.
                        if (binding.postalRow != null) {
                            roundToInt = MathKt.roundToInt(binding.postalRow.getY());
                        }
                        binding.scrollView.smoothScrollTo(0, roundToInt);
                        return;
                    }
                    case 6: {
                        ProfileEditBinding3 binding = editDependentFragment.binding;
                        if (binding != null) {
                            ScrollView scrollView = binding.scrollView;
                            if (scrollView != null) {
                                // Cases 6 to 11 add localeSection's Y to a second view's Y before
                                // rounding, because getY is measured from the view's parent; a
                                // missing view counts as 0.
                                float y = binding.localeSection != null ? binding.localeSection.getY() : 0.0f;
                                ProfileEditBinding3 rowBinding = editDependentFragment.binding;
                                if (!(rowBinding == null || rowBinding.localeSection == null)) {
                                    f = rowBinding.localeSection.getY();
                                }
                                roundToInt = MathKt.roundToInt(y + f);
                                scrollView.smoothScrollTo(0, roundToInt);
                                return;
                            }
                        }
                        return;
                    }
                    case 7: {
                        ProfileEditBinding3 binding = editDependentFragment.binding;
                        if (binding != null) {
                            ScrollView scrollView = binding.scrollView;
                            if (scrollView != null) {
                                float y = binding.localeSection != null ? binding.localeSection.getY() : 0.0f;
                                ProfileEditBinding3 rowBinding = editDependentFragment.binding;
                                // Example: localeSection at 800.4 and cityRow at 96.3 give
                                // roundToInt(896.7) = 897 as the scroll position.
                                if (!(rowBinding == null || rowBinding.cityRow == null)) {
                                    f = rowBinding.cityRow.getY();
                                }
                                roundToInt = MathKt.roundToInt(y + f);
                                scrollView.smoothScrollTo(0, roundToInt);
                                return;
                            }
                        }
                        return;
                    }
                    case 8: {
                        ProfileEditBinding3 binding = editDependentFragment.binding;
                        if (binding != null) {
                            ScrollView scrollView = binding.scrollView;
                            if (scrollView != null) {
                                float y = binding.localeSection != null ? binding.localeSection.getY() : 0.0f;
                                ProfileEditBinding3 rowBinding = editDependentFragment.binding;
                                if (!(rowBinding == null || rowBinding.stateSection == null)) {
                                    f = rowBinding.stateSection.getY();
                                }
                                roundToInt = MathKt.roundToInt(y + f);
                                scrollView.smoothScrollTo(0, roundToInt);
                                return;
                            }
                        }
                        return;
                    }
                    case 9: {
                        ProfileEditBinding3 binding = editDependentFragment.binding;
                        if (binding != null) {
                            ScrollView scrollView = binding.scrollView;
                            if (scrollView != null) {
                                float y = binding.localeSection != null ? binding.localeSection.getY() : 0.0f;
                                ProfileEditBinding3 rowBinding = editDependentFragment.binding;
                                if (!(rowBinding == null || rowBinding.streetRow == null)) {
                                    f = rowBinding.streetRow.getY();
                                }
                                roundToInt = MathKt.roundToInt(y + f);
                                scrollView.smoothScrollTo(0, roundToInt);
                                return;
                            }
                        }
                        return;
                    }
                    case 10: {
                        ProfileEditBinding3 binding = editDependentFragment.binding;
                        if (binding != null) {
                            ScrollView scrollView = binding.scrollView;
                            if (scrollView != null) {
                                float y = binding.localeSection != null ? binding.localeSection.getY() : 0.0f;
                                ProfileEditBinding3 rowBinding = editDependentFragment.binding;
                                // The two shipping ZIP errors, cases 9 and 10, both scroll to
                                // streetRow.
                                if (!(rowBinding == null || rowBinding.streetRow == null)) {
                                    f = rowBinding.streetRow.getY();
                                }
                                roundToInt = MathKt.roundToInt(y + f);
                                scrollView.smoothScrollTo(0, roundToInt);
                                return;
                            }
                        }
                        return;
                    }
                    case 11: {
                        ProfileEditBinding3 binding = editDependentFragment.binding;
                        if (binding != null) {
                            ScrollView scrollView = binding.scrollView;
                            if (scrollView != null) {
                                float y = binding.localeSection != null ? binding.localeSection.getY() : 0.0f;
                                ProfileEditBinding3 rowBinding = editDependentFragment.binding;
                                // INVALID_PHONE scrolls to phoneRow, offset by localeSection in
                                // the same way as cases 6 to 10.
                                if (!(rowBinding == null || rowBinding.phoneRow == null)) {
                                    f = rowBinding.phoneRow.getY();
                                }
                                roundToInt = MathKt.roundToInt(y + f);
                                scrollView.smoothScrollTo(0, roundToInt);
                                return;
                            }
                        }
                        return;
                    }
                    default:
                        return;
                }
            case 9:
                EditProfileFragment editProfileFragment = (EditProfileFragment) this.target;
                Collection collection = (Collection) updatedValue;
                int editProfileDefaultArg = EditProfileFragment.ZERO;
                Intrinsics.checkNotNullParameter(editProfileFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(collection, "it");
                // Only the first error in the collection picks the scroll target; an empty
                // collection yields null, which selects the default branch.
                ProfileFieldError profileFieldError = (ProfileFieldError) CollectionsKt.firstOrNull(collection);
                // The case number is the enum ordinal plus one, so the first ProfileFieldError
                // constant maps to case 1 and maritalStatusRow; reordering the enum constants
                // changes which row each error scrolls to.
                int profileScrollY = 0;
                float f2 = 0.0f;
                // scroll to the row of the first invalid field, or to the top if that row is missing
                switch (profileFieldError != null ? profileFieldError.ordinal() + 1 : -1) {
                    case 1: {
                        EditProfileBinding binding = editProfileFragment.binding;
                        // A null binding or formScroll ends the call with no scroll.
                        if (binding == null || binding.formScroll == null) {
                            return;
                        }
                        if (binding.maritalStatusRow != null) {
                            profileScrollY = MathKt.roundToInt(binding.maritalStatusRow.getY());
                        }
                        binding.formScroll.smoothScrollTo(0, profileScrollY);
                        return;
                    }
                    case 2: {
                        EditProfileBinding binding = editProfileFragment.binding;
                        if (binding == null || binding.formScroll == null) {
                            return;
                        }
                        if (binding.genderRow != null) {
                            profileScrollY = MathKt.roundToInt(binding.genderRow.getY());
                        }
                        binding.formScroll.smoothScrollTo(0, profileScrollY);
                        return;
                    }
                    case 3: {
                        EditProfileBinding binding = editProfileFragment.binding;
                        if (binding == null || binding.formScroll == null) {
                            return;
                        }
                        if (binding.birthDateRow != null) {
                            profileScrollY = MathKt.roundToInt(binding.birthDateRow.getY());
                        }
                        binding.formScroll.smoothScrollTo(0, profileScrollY);
                        return;
                    }
                    case 4: {
                        EditProfileBinding binding = editProfileFragment.binding;
                        if (binding == null || binding.formScroll == null) {
                            return;
                        }
                        if (binding.rootLayout != null) {
                            profileScrollY = MathKt.roundToInt(binding.rootLayout.getY());
                        }
                        binding.formScroll.smoothScrollTo(0, profileScrollY);
                        return;
                    }
                    case 5: {
                        EditProfileBinding binding = editProfileFragment.binding;
                        if (binding == null || binding.formScroll == null) {
                            return;
                        }
                        if (binding.nameRow != null) {
                            profileScrollY = MathKt.roundToInt(binding.nameRow.getY());
                        }
                        binding.formScroll.smoothScrollTo(0, profileScrollY);
                        return;
                    }
                    case 6: {
                        EditProfileBinding binding = editProfileFragment.binding;
                        if (binding == null || binding.formScroll == null) {
                            return;
                        }
                        if (binding.addressRow != null) {
                            profileScrollY = MathKt.roundToInt(binding.addressRow.getY());
                        }
                        binding.formScroll.smoothScrollTo(0, profileScrollY);
                        return;
                    }
                    case 7: {
                        EditProfileBinding binding = editProfileFragment.binding;
                        if (binding == null || binding.formScroll == null) {
                            return;
                        }
                        if (binding.ssnRow != null) {
                            profileScrollY = MathKt.roundToInt(binding.ssnRow.getY());
                        }
                        binding.formScroll.smoothScrollTo(0, profileScrollY);
                        return;
                    }
                    case 8: {
                        EditProfileBinding binding = editProfileFragment.binding;
                        if (binding != null) {
                            ScrollView formScroll = binding.formScroll;
                            if (formScroll != null) {
                                // Cases 8 to 11 add contentContainer's Y to a row's Y, since getY
                                // is measured from the row's parent; a missing view counts as 0.
                                float y = binding.contentContainer != null ? binding.contentContainer.getY() : 0.0f;
                                EditProfileBinding rowBinding = editProfileFragment.binding;
                                if (!(rowBinding == null || rowBinding.contentContainer == null)) {
                                    f2 = rowBinding.contentContainer.getY();
                                }
                                profileScrollY = MathKt.roundToInt(y + f2);
                                formScroll.smoothScrollTo(0, profileScrollY);
                                return;
                            }
                        }
                        return;
                    }
                    case 9: {
                        EditProfileBinding binding = editProfileFragment.binding;
                        if (binding != null) {
                            ScrollView formScroll = binding.formScroll;
                            if (formScroll != null) {
                                float y = binding.contentContainer != null ? binding.contentContainer.getY() : 0.0f;
                                EditProfileBinding rowBinding = editProfileFragment.binding;
                                // Example: contentContainer at 120.4 and phoneRow at 56.3 give
                                // roundToInt(176.7) = 177.
                                if (!(rowBinding == null || rowBinding.phoneRow == null)) {
                                    f2 = rowBinding.phoneRow.getY();
                                }
                                profileScrollY = MathKt.roundToInt(y + f2);
                                formScroll.smoothScrollTo(0, profileScrollY);
                                return;
                            }
                        }
                        return;
                    }
                    case 10: {
                        EditProfileBinding binding = editProfileFragment.binding;
                        if (binding != null) {
                            ScrollView formScroll = binding.formScroll;
                            if (formScroll != null) {
                                float y = binding.contentContainer != null ? binding.contentContainer.getY() : 0.0f;
                                EditProfileBinding rowBinding = editProfileFragment.binding;
                                if (!(rowBinding == null || rowBinding.emailRow == null)) {
                                    f2 = rowBinding.emailRow.getY();
                                }
                                profileScrollY = MathKt.roundToInt(y + f2);
                                formScroll.smoothScrollTo(0, profileScrollY);
                                return;
                            }
                        }
                        return;
                    }
                    case 11: {
                        EditProfileBinding binding = editProfileFragment.binding;
                        if (binding != null) {
                            ScrollView formScroll = binding.formScroll;
                            if (formScroll != null) {
                                float y = binding.contentContainer != null ? binding.contentContainer.getY() : 0.0f;
                                EditProfileBinding rowBinding = editProfileFragment.binding;
                                if (!(rowBinding == null || rowBinding.zipRow == null)) {
                                    f2 = rowBinding.zipRow.getY();
                                }
                                profileScrollY = MathKt.roundToInt(y + f2);
                                formScroll.smoothScrollTo(0, profileScrollY);
                                return;
                            }
                        }
                        return;
                    }
                    default:
                        return;
                }
            case 10:
                ProviderSearchResultsFragment providerSearchResultsFragment = (ProviderSearchResultsFragment) this.target;
                String str = (String) updatedValue;
                Intrinsics.checkNotNullParameter(providerSearchResultsFragment, "this$0");
                // A null zip code is ignored.
                if (str != null) {
                    int providerDefaultArg = ProviderSearchResultsFragment.DEFAULT_ARG;
                    // A value equal to the current zipCode does nothing, so repeating the same
                    // value does not refresh the results.
                    if (!Intrinsics.areEqual(str, providerSearchResultsFragment.getSearchViewModel().zipCode.get())) {
                        // "-1" selects the default filter
                        providerSearchResultsFragment.getSearchViewModel().zipCode.set(Intrinsics.areEqual(str, "-1") ? providerSearchResultsFragment.getSearchViewModel().zipInput.get() : str);
                        // Results refresh only after zipCode has been replaced; when "-1" arrives,
                        // the stored code becomes zipInput's current value, not "-1".
                        providerSearchResultsFragment.getSearchViewModel().refreshResults();
                        return;
                    }
                    return;
                }
                return;
            case 11:
                StatementDeliveryConfirmation statementDeliveryConfirmation = (StatementDeliveryConfirmation) this.target;
                int statementDefaultFlag = StatementDeliveryConfirmation.defaultFlag;
                Intrinsics.checkNotNullParameter(statementDeliveryConfirmation, "this$0");
                // The emitted value is ignored; any emission navigates home.
                statementDeliveryConfirmation.navigateHome();
                return;
            case 12:
                TaxFormDeliveryConfirmation taxFormDeliveryConfirmation = (TaxFormDeliveryConfirmation) this.target;
                int taxFormDefaultIndex = TaxFormDeliveryConfirmation.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(taxFormDeliveryConfirmation, "this$0");
                // The emitted value is ignored; popBackStack with inclusive true removes
                // fragment_tax_form and every destination above it.
                NavHostFragment.findNavController(taxFormDeliveryConfirmation).popBackStack(R.id.fragment_tax_form, true);
                return;
            case 13:
                SyreVoFragment syreVoFragment = (SyreVoFragment) this.target;
                String taxFormValue = (String) updatedValue;
                Account defaultAccount = SyreVoFragment.selectedAccount;
                Intrinsics.checkNotNullParameter(syreVoFragment, "this$0");
                // The emitted string is ignored; any emission sets reassociationDefault to TRUE.
                syreVoFragment.reassociationDefault = Boolean.TRUE;
                return;
            case 14:
                ((Function1) this.target).invoke((ApiException) updatedValue);
                return;
            default:
                // In the default branch, target is a NavController and the value is a list of
                // commands, each applied to the controller in list order.
                NavController commandQueue = (NavController) this.target;
                List<Function1> commands = (List) updatedValue;
                Intrinsics.checkNotNullParameter(commandQueue, "$controller");
                Intrinsics.checkNotNullExpressionValue(commands, "commands");
                for (Function1 function1 : commands) {
                    function1.invoke(commandQueue);
                }
                // Clearing after the loop empties the shared list, so a later emission of the same
                // list does not run these commands again; the list must therefore be mutable.
                commands.clear();
                return;
        }
    }
}
