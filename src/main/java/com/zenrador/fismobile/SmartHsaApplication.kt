/*
 * Starts the app: onCreate builds the API module and its session services, keeps them in fields,
 * then starts Koin with one module whose definitions read those fields when they are resolved.
 * Most entries register a prebuilt function object, either a shared static instance or one
 * constructed around this application, through the d and vm helpers instead of the DSL's single
 * and factory builders. AppConfig works in the other direction: the API layer asks it for user
 * details, and it answers through the static instance and Koin. So onCreate must finish its
 * assignments before startKoin, and Koin must be running before any API request.
 */
package com.zenrador.fismobile

import app.accountactivity.filter.ClosedAccountActivityViewModel
import app.accountactivity.filter.OpenAccountActivityViewModel
import app.claim.ClaimReceiptViewModel
import android.app.Application
import api.ApiModuleFactory
import api.services.ApiServices
import com.fbas.fismobile.R
import com.zenrador.fismobile.api.interceptor.UserInfoProvider
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.context.startKoin
import app.webview.WebViewFragmentBaseViewModel
import org.koin.core.context.stopKoin
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.ScopeSet
import org.koin.dsl.module
import kotlin.reflect.KClass
import app.account.AccountActivityRepository
import app.account.AccountsRepository
import app.account.OpportunityRepository
import app.account.PaymentsRepository
import app.account.viewmodel.CoverageViewModel
import app.account.viewmodel.HsaAdvanceViewModel
import app.account.viewmodel.IntervalTrackerViewModel
import app.account.viewmodel.InvestmentViewModel
import app.accountactivity.filter.TransactionsViewModel
import app.common.AlternateAuthenticationProvider
import app.common.DefaultAuthenticationProvider
import app.conditions.ConditionsViewModel
import app.funding.DependentConditionsViewModel
import app.location.AccessRightChecker
import app.location.DeviceIdentifiers
import app.location.EnrollService
import app.location.LocationTimestamp
import app.location.LoginService
import app.location.MessagesService
import app.location.ReceiptService
import app.location.TwoFaService
import app.profile.NotificationMethodViewModel
import app.profile.ParticipantHsaViewModel
import app.provider.CardProvider
import app.provider.ClaimProvider
import app.provider.CommunicationsProvider
import app.provider.ConditionsProvider
import app.provider.ContributionsProvider
import app.provider.DependentsProvider
import app.provider.DevenirSSOProvider
import app.provider.DrugsProvider
import app.provider.EmployeeProvider
import app.provider.ExpenseProvider
import app.provider.FaqProvider
import app.provider.FundingCalculatorProvider
import app.provider.HandshakeServiceHolder
import app.provider.HsaStatementsServiceHolder
import app.provider.HsaSyreVoServiceHolder
import app.provider.InsuranceProvider
import app.provider.LoginProvider
import app.provider.NotificationsProvider
import app.provider.ParticipantHsaProvider
import app.provider.ParticipantProvider
import app.provider.PharmacyProvider
import app.provider.ProductServiceHolder
import app.provider.QuanoTixProvider
import app.provider.ReceiptsProvider
import app.provider.RepaymentProvider
import app.provider.SendGridServiceHolder
import app.provider.TransactionsProvider
import app.provider.TwoFaAuthProvider
import app.provider.ViewBeneficiariesProvider
import app.profile.AccountsViewModel
import cards.CardsViewModel
import cards.CardDetailsViewModel
import app.login2.LoginViewModel as LoginViewModel2
import app.provider.search.EmptyViewModel
import app.profile.ProfileViewModel
import app.dependent2.DependentsViewModel
import signup.viewmodel.EmployerViewModel
import app.provider.RegistrationProvider
import app.account.viewmodel.AccountsFilterViewModel
import app.provider.search.ParticipantViewModel
import app.analytics.EventReporter
import app.notificationcenter.NotificationCenterViewModel
import app.callbacks.ContactViewModel
import app.callbacks.StatementDeliveryViewModel
import app.callbacks.TaxFormViewModel
import app.expense.ExpenseViewModel
import app.funding.FundingCalcViewModel
import app.location.LocationHelper
import app.payment.BillPayListViewModel
import app.prescription.ParticipantViewModel as PrescriptionParticipantViewModel
import app.zenvilio.PrescriptionViewModel
import viewmodel.insurance.CarrierViewModel
import app.account.viewmodel.LoadingCounterViewModel
import app.provider.search.PlaceholderViewModel
import app.login3.ChallengeViewModel
import app.login3.LoginViewModel
import signup.viewmodel.SecurityQuestionsViewModel
import app.beneficiaries.AccountViewModel
import app.account.viewmodel.AccountDetailsViewModel
import app.provider.search.AppMessenger
import app.provider.search.EmployeeViewModel
import app.provider.search.FaqViewModel
import app.provider.search.PendingActionsHolder
import app.statements.HistoricalStatementsViewModel
import app.transaction.TransactionDetailViewModel
import disclosure.HsaDisclosureViewModel
import notifications.NotificationsViewModel
import renvavik.RenvavikViewModel
import search.SearchResultsViewModel
import sendgrid.SendGridViewModel
import webview.WebViewViewModel
import app.account.viewmodel.ViewBeneficiariesViewModel
import app.norvelio.coroutines.RepaymentViewModel
import app.payment.BillPayState
import app.cards.viewmodel.CardSharedViewModel
import app.profile.DependentDetailsViewModel
import app.profile.DependentEditorViewModel
import app.profile.HsaContributionViewModel
import app.profile.HsaContributionsAccountFormViewModel
import app.profile.ProfileViewModel2
import app.profile.UserProfileViewModel
import app.provider.search.ProviderListViewModel
import app.quanotix.viewmodel.QuanoTixViewModel
import app.receipt.ReceiptDialogViewModel
import app.transaction.TransactionListViewModel
import camera.CameraViewModel
import contribution.ContributionViewModel
import onboarding.OnboardingViewModel
import pharmacy.ArrowedSelectionModel
import profile.TwoFaViewModel
import signup.viewmodel.SignupViewModel
import ui.drugs.DrugsViewModel
import app.callbacks.EmailValidationViewModel
import app.transfer.AutoTransferViewModel
import contact.viewmodel.EmployeeContactsViewModel

/**
 * The app: builds the API module for the server address read at start (api.ServerSetting) and
 * starts Koin with the app's definitions.
 */
class SmartHsaApplication : Application() {
    /**
     * Assigned in onCreate before Koin starts. The repository definitions built with this
     * application read it at resolution time, and Kotlin throws
     * UninitializedPropertyAccessException on any earlier read.
     */
    lateinit var repoModule: ApiModuleFactory
    /**
     * Created once in onCreate and handed to initRetrofit, so the API module holds this same
     * object.
     */
    lateinit var authenticationProvider: DefaultAuthenticationProvider
    /**
     * The second provider passed to initRetrofit, likewise created once per application.
     */
    lateinit var twoFaAuthenticationProvider: AlternateAuthenticationProvider

    /** Reads the signed-in user's pan and participant id for the API headers; throws when no one is signed in. */
    class AppConfig : UserInfoProvider {
        /**
         * Each call resolves DeviceIdentifiers through Koin's Application extension, so it needs
         * both the static instance and a started Koin; onCreate sets up both.
         */
        override fun pan() = SmartHsaApplication.get().get<DeviceIdentifiers>().getUserInfo().pan
        /**
         * Calls getUserInfo again instead of reusing the result from pan, so the two values come
         * from separate calls.
         */
        override fun participantId() = SmartHsaApplication.get().get<DeviceIdentifiers>().getUserInfo().participantId
    }

    /**
     * Order matters here: instance first, then the API objects, then Koin, so nothing can resolve
     * a definition that reads repoModule or sessionStore before they exist.
     */
    override fun onCreate() {
        super.onCreate()
        // Set first so that SmartHsaApplication.get(), which AppConfig uses, works for anything
        // created below.
        instance = this
        // The four messages are read from resources once here and passed in as plain strings, so
        // ApiModuleFactory receives them in the configuration active at start.
        repoModule = ApiModuleFactory(
            ApiModuleFactory.ApiUrls(),
            ApiModuleFactory.ApiMessages(getString(R.string.message_socket_timeout), getString(R.string.message_ssl_handshake),
                getString(R.string.message_json_error), getString(R.string.message_connection)),
            AppConfig(), ApiModuleFactory.RepoConfiguration()
        )
        // Both providers must exist before initRetrofit, which takes them as arguments.
        authenticationProvider = DefaultAuthenticationProvider()
        twoFaAuthenticationProvider = AlternateAuthenticationProvider()
        // Runs before ApiServices is built from the same apiModule.
        repoModule.apiModule.initRetrofit("", authenticationProvider, twoFaAuthenticationProvider)
        // Factory definitions such as those for OpportunityRepository and PaymentsRepository read
        // this field and throw if it is null, so it is assigned before startKoin.
        repoModule.sessionStore = ApiServices(repoModule.apiModule)
        // androidContext registers this application, which LocationHelperDefinition,
        // QuanoTixViewModelDefinition and SendGridViewModelDefinition read back. appModule() runs
        // once here and builds every definition object that is constructed with the application.
        // Koin refuses a second start while one is running, hence the stopKoin in onTerminate.
        startKoin { androidContext(this@SmartHsaApplication); modules(appModule()) }
    }

    /** Only emulated processes end here (Robolectric, after each test); a new instance starts Koin again. */
    override fun onTerminate() {
        // Clears the global Koin context so that the next startKoin builds a fresh module and
        // fresh singles.
        stopKoin()
        super.onTerminate()
    }

    /**
     * Declares one definition by hand: a BeanDefinition with no qualifier, keyed by the given
     * class, whose body is f, with the kind set as asked, and marked as a view model when vm is
     * true. The cast to Definition checks only that f is a two-argument function, which is why the
     * Java classes pass two to Lambda. The result type is not checked until the definition runs
     * and its object is used. Default Options are passed, so nothing is created at start.
     */
    @Suppress("UNCHECKED_CAST")
    private fun Module.d(kind: Kind, type: KClass<*>, f: Any, vm: Boolean = false) = declareDefinition(
        BeanDefinition<Any>(null, null, type).also { it.definition = f as Definition<Any>; it.kind = kind; if (vm) it.setIsViewModel() }, Options())
    /**
     * View models use Kind.Factory, so Koin builds a new object on every resolution, with the
     * view-model flag set by d.
     */
    private fun Module.vm(type: KClass<*>, f: Any) = d(Kind.Factory, type, f, true)
    /**
     * Short aliases used by the registrations below.
     */
    private val S = Kind.Single
    private val F = Kind.Factory

    /**
     * Builds the single module that startKoin loads. Definitions built with application capture
     * this instance; the others are static objects shared by any module this method builds.
     */
    @Suppress("UNCHECKED_CAST")
    private fun appModule() = module(override = true) {
        // Captured by the definitions constructed below and by the inline lambdas near the end.
        val application = this@SmartHsaApplication
        // Root copies of the session objects that BaseBindingActivity gets from the root scope.
        d(S, PendingActionsHolder::class, PendingActionsScopedFactory.instance)
        d(S, AppMessenger::class, ScopedCoroutineScopeDefinition.instance)
        d(S, AccessRightChecker::class, SingleDependencyDefinition.instance)
        d(S, AlternateAuthenticationProvider::class, AlternateAuthenticationProviderDefinition(application))
        d(S, ClaimProvider::class, ClaimsRepositoryDefinition(application))
        d(S, CommunicationsProvider::class, MessageRepositoryDefinition(application))
        d(S, ConditionsProvider::class, ConditionsServiceDefinition(application))
        d(S, ContributionsProvider::class, ContributionsServiceDefinition(application))
        d(S, DefaultAuthenticationProvider::class, AuthenticationProviderDefinition(application))
        d(S, DependentsProvider::class, DependentRepositoryDefinition(application))
        d(S, DevenirSSOProvider::class, SsoRepositoryDefinition(application))
        // DeviceIdentifiers is the single that AppConfig resolves for the signed-in user's details
        // whenever header values are asked for.
        d(S, DeviceIdentifiers::class, DeviceIdentifiersDefinition.INSTANCE)
        d(S, DrugsProvider::class, DrugsServiceDefinition(application))
        d(S, EmployeeProvider::class, EmployeeServiceFactory(application))
        d(S, EnrollService::class, ServiceRepositoryDefinition.instance)
        d(S, ExpenseProvider::class, ExpenseServiceFactory(application))
        d(S, FaqProvider::class, FaqServiceDefinition(application))
        d(S, FundingCalculatorProvider::class, FundingCalculatorServiceDefinition(application))
        d(S, HandshakeServiceHolder::class, HandshakeServiceDefinition(application))
        d(S, HsaStatementsServiceHolder::class, StatementsServiceDefinition(application))
        d(S, HsaSyreVoServiceHolder::class, SyreVoSingleDefinition(application))
        d(S, InsuranceProvider::class, InsuranceServiceDefinition(application))
        d(S, LocationTimestamp::class, RepositoryDefinition.INSTANCE)
        d(S, LoginProvider::class, UserServiceDefinition(application))
        d(S, LoginService::class, SingleSixDependenciesDefinition.instance)
        d(S, MessagesService::class, BuilderFactory.INSTANCE)
        d(S, NotificationsProvider::class, NotificationServiceDefinition(application))
        d(S, ParticipantHsaProvider::class, DescriptorFactory(application))
        // The ParticipantProvider single that OnboardingViewModel, RenvavikViewModel, both
        // prescription view models, QuanoTixViewModel and OpportunityRepository receive; being a
        // single, it is one object shared by all of them.
        d(S, ParticipantProvider::class, ParticipantServiceDefinition(application))
        d(S, PendingActionsHolder::class, ScopedEmptyFactory.instance)
        d(S, PharmacyProvider::class, PharmacyServiceDefinition(application))
        d(S, ProductServiceHolder::class, ProductRepositoryDefinition(application))
        // QuanoTixProvider single, the first dependency that QuanoTixViewModelDefinition resolves.
        d(S, QuanoTixProvider::class, QuanoTixServiceDefinition(application))
        // ReceiptService single resolved by ReceiptDialogViewModelFactory; its definition is a
        // static object, not one built with the application.
        d(S, ReceiptService::class, FundingRepositoryDefinition.instance)
        d(S, ReceiptsProvider::class, ReceiptServiceDefinition(application))
        d(S, RepaymentProvider::class, RepaymentServiceDefinition(application))
        // SendGridServiceHolder single, the second argument that SendGridViewModelDefinition
        // resolves.
        d(S, SendGridServiceHolder::class, SendGridServiceFactory(application))
        d(S, TransactionsProvider::class, TransactionsServiceFactory(application))
        d(S, TwoFaAuthProvider::class, TwoFaAuthServiceDefinition(application))
        d(S, TwoFaService::class, CompositeRepositoryDefinition.instance)
        d(S, ViewBeneficiariesProvider::class, BeneficiariesAccountsServiceFactory(application))
        // The repositories from here to PaymentsRepository are factories, so each lookup runs the
        // definition again. OpportunityRepository gets a new AccountActivityRepository every time,
        // and each account view model gets its own AccountsRepository.
        d(F, AccountActivityRepository::class, AccountActivityFactoryDefinition(application))
        d(F, AccountsRepository::class, AccountsFactoryDefinition(application))
        d(F, OpportunityRepository::class, OpportunityRepositoryFactoryDefinition(application))
        d(F, PaymentsRepository::class, PaymentsRepositoryFactoryDefinition(application))
        d(S, CardProvider::class, CardServiceDefinition(application))
        // View-model registrations: each definition object returns a new instance per call, and
        // which class builds which type is set only by these pairs, not by the definition's name.
        vm(ConditionsViewModel::class, PaymentsViewModelDefinition.INSTANCE)
        vm(CoverageViewModel::class, CoverageViewModelDefinition.INSTANCE)
        vm(DependentConditionsViewModel::class, DependentArgsViewModelDefinition.instance)
        vm(EmployeeViewModel::class, EmployeeViewModelDefinition.INSTANCE)
        vm(FaqViewModel::class, FaqViewModelDefinition.INSTANCE)
        vm(HistoricalStatementsViewModel::class, WidgetViewModelDefinition.instance)
        vm(HsaAdvanceViewModel::class, EmptyViewModelDefinition.INSTANCE)
        vm(HsaDisclosureViewModel::class, HsaDisclosureViewModelDefinition.INSTANCE)
        // IntervalTrackerViewModel and, further down, InvestmentViewModel need an Account passed
        // as parameter 0 when they are requested.
        vm(IntervalTrackerViewModel::class, IntervalTrackerViewModelDefinition.INSTANCE)
        vm(NotificationMethodViewModel::class, HistoryViewModelDefinition.INSTANCE)
        vm(NotificationsViewModel::class, NotificationsViewModelDefinition.INSTANCE)
        vm(ParticipantHsaViewModel::class, ReceiptViewModelDefinition.INSTANCE)
        vm(RenvavikViewModel::class, RenvavikViewModelDefinition.INSTANCE)
        vm(SearchResultsViewModel::class, SearchResultsViewModelFactory.instance)
        vm(SendGridViewModel::class, SendGridViewModelDefinition.INSTANCE)
        vm(TransactionDetailViewModel::class, TransactionDetailViewModelFactory.instance)
        vm(TransactionsViewModel::class, TransactionsListViewModelFactory.instance)
        vm(WebViewViewModel::class, WebViewViewModelDefinition.INSTANCE)
        // A single among the view models; like the other definitions built with application, it is
        // created lazily, on first lookup.
        d(S, RegistrationProvider::class, RegistrationServiceFactory(application))
        vm(AccountsViewModel::class, ActivityViewModelDefinition.INSTANCE)
        vm(CardsViewModel::class, CardsViewModelDefinition.INSTANCE)
        vm(LoginViewModel2::class, ApplicationViewModelDefinition2.INSTANCE)
        vm(EmptyViewModel::class, EmptyViewModelDefinition2.INSTANCE)
        vm(ProfileViewModel::class, FiveDependencyViewModelDefinition.INSTANCE)
        vm(DependentsViewModel::class, HomeViewModelDefinition.INSTANCE)
        vm(EmployerViewModel::class, EmployerViewModelDefinition.INSTANCE)
        vm(AccountsFilterViewModel::class, SearchFilterViewModelFactory.instance)
        vm(ParticipantViewModel::class, SearchParticipantViewModelFactory.instance)
        vm(LoadingCounterViewModel::class, SettingsViewModelDefinition.INSTANCE)
        vm(PlaceholderViewModel::class, SettingsViewModelFactory.instance)
        vm(ChallengeViewModel::class, StringArgViewModelDefinition.instance)
        vm(LoginViewModel::class, TransferViewModelDefinition.INSTANCE)
        vm(SecurityQuestionsViewModel::class, VerificationViewModelFactory.instance)
        vm(InvestmentViewModel::class, InvestmentViewModelDefinition.INSTANCE)
        vm(AccountViewModel::class, AccountDetailsViewModelFactory.instance)
        vm(AccountDetailsViewModel::class, AccountDetailsViewModelDefinition.INSTANCE)
        // Definitions whose classes have come into the build since: the root copy of the analytics
        // reporter (BaseBindingActivity gets it from the root scope), the location helper it needs,
        // and nine more view models (CardsViewModel's second definition builds it the same way).
        d(S, LocationHelper::class, LocationHelperDefinition.INSTANCE)
        d(S, EventReporter::class, EventReporterScopedFactory.instance)
        vm(CardsViewModel::class, AnotherViewModelDefinition.INSTANCE)
        vm(ExpenseViewModel::class, BenefitViewModelDefinition.instance)
        vm(PrescriptionViewModel::class, PrescriptionViewModelDefinition.INSTANCE)
        vm(CarrierViewModel::class, HomeViewModelFactory.instance)
        vm(ContactViewModel::class, ContactViewModelFactory.instance)
        vm(StatementDeliveryViewModel::class, SharedViewModelDefinition.instance)
        vm(PrescriptionParticipantViewModel::class, PrescriptionParticipantViewModelDefinition.INSTANCE)
        vm(TaxFormViewModel::class, UserCredentialViewModelDefinition.instance)
        vm(BillPayListViewModel::class, ViewModelOfGatewayDefinition.instance)
        vm(FundingCalcViewModel::class, ViewModelOfSevenDependenciesDefinition.instance)
        vm(NotificationCenterViewModel::class, ApplicationViewModelDefinition.INSTANCE)
        // The account activity lists (open and closed accounts) and the claim receipt.
        vm(OpenAccountActivityViewModel::class, ClaimViewModelDefinition.instance)
        vm(ClosedAccountActivityViewModel::class, AccountViewModelDefinition2.instance)
        // ClaimReceiptViewModelFactory is built with application, like
        // ReceiptDialogViewModelFactory below.
        vm(ClaimReceiptViewModel::class, ClaimReceiptViewModelFactory(application))
        // The view models of the screens that came into the build with the base activity.
        vm(HsaContributionViewModel::class, HsaContributionViewModelDefinition.INSTANCE)
        vm(TransactionListViewModel::class, TransactionListViewModelDefinition.INSTANCE)
        vm(TwoFaViewModel::class, TwoFaViewModelDefinition.INSTANCE)
        vm(BillPayState::class, BillPayStateDefinition.INSTANCE)
        // The request-a-card flow's chosen account, which no other definition gives.
        val cardRequest: Definition<CardSharedViewModel> = { CardSharedViewModel() }
        // The lambda ignores its scope and parameters; a Kotlin function type with a Scope
        // receiver matches Definition, so the cast in d passes.
        vm(CardSharedViewModel::class, cardRequest)
        // The lost-or-stolen report screen's own view model (the report and the new card), on the card provider.
        val cardReport: Definition<CardDetailsViewModel> = { CardDetailsViewModel(get()) }
        // get() takes its type from CardDetailsViewModel's constructor parameter and resolves it
        // in the scope the view model is requested from.
        vm(CardDetailsViewModel::class, cardReport)
        vm(HsaContributionsAccountFormViewModel::class, HsaContributionsAccountFormViewModelDefinition.INSTANCE)
        vm(ArrowedSelectionModel::class, ArrowedSelectionModelDefinition.INSTANCE)
        vm(DependentDetailsViewModel::class, DependentDetailsViewModelDefinition.INSTANCE)
        vm(RepaymentViewModel::class, DetailsViewModelDefinition.INSTANCE)
        vm(CameraViewModel::class, MetaViewModelDefinition.instance)
        vm(ContributionViewModel::class, ContributionViewModelDefinition.INSTANCE)
        vm(UserProfileViewModel::class, UserProfileViewModelDefinition.INSTANCE)
        vm(DependentEditorViewModel::class, ProfileViewModelFactory.instance)
        vm(ViewBeneficiariesViewModel::class, ViewBeneficiariesViewModelDefinition.INSTANCE)
        // Built around application, so the view model gets the same SmartHsaApplication that
        // startKoin registered.
        vm(ReceiptDialogViewModel::class, ReceiptDialogViewModelFactory(application))
        vm(SignupViewModel::class, RegistrationViewModelFactory.instance)
        vm(ProviderListViewModel::class, SearchViewModelFactory.instance)
        vm(OnboardingViewModel::class, OnboardingViewModelFactory.instance)
        vm(ProfileViewModel2::class, SummaryViewModelDefinition.INSTANCE)
        vm(DrugsViewModel::class, ViewModelOfThreeServicesDefinition.instance)
        // QuanoTixViewModelDefinition needs the LocationHelper single registered among the later
        // additions above.
        vm(QuanoTixViewModel::class, QuanoTixViewModelDefinition.INSTANCE)
        d(S, CardProvider::class, CardServiceDefinition(application))
        vm(EmailValidationViewModel::class, EmailValidationViewModelFactory.instance)
        vm(AutoTransferViewModel::class, AutoTransferViewModelDefinition.INSTANCE)
        // The web portals' shared view model (the account a portal page redirects to).
        val webViewModel: Definition<WebViewFragmentBaseViewModel> = { WebViewFragmentBaseViewModel(application, get<AccountsRepository>()) }
        // The lambda captures application directly rather than resolving it, and
        // get<AccountsRepository>() runs the factory definition, so each view model gets a new
        // repository.
        vm(WebViewFragmentBaseViewModel::class, webViewModel)
        vm(EmployeeContactsViewModel::class, EmployeeContactsViewModelDefinition.INSTANCE)
        // The add-mobile-number screen's view model (message settings), on the notifications provider.
        val phoneViewModel: Definition<app.phone.PhoneVerificationViewModel> = { app.phone.PhoneVerificationViewModel(get<app.provider.NotificationsProvider>()) }
        // The fully qualified names are needed because PhoneVerificationViewModel is not imported;
        // NotificationsProvider resolves to the single registered above.
        vm(app.phone.PhoneVerificationViewModel::class, phoneViewModel)
        // The session objects' scoped definitions, each block under its own scope name.
        scope(named("SessionScopeModule"), SessionScopeModule.instance as ScopeSet.() -> Unit)
        // The cast gives each block the ScopeSet receiver type that scope() expects. scope() runs
        // the block at once inside appModule(), so a block of another shape fails while the module
        // is being built.
        scope(named("AltSessionScopeModule"), AltSessionScopeModule.instance as ScopeSet.() -> Unit)
        scope(named("ScopedDefinitionsBlock"), ScopedDefinitionsBlock.instance as ScopeSet.() -> Unit)
        // Definitions in these blocks are tied to their scope name and are resolved from a scope
        // created under that name, not from the root.
        scope(named("ScopeDefinitionRegistrar"), ScopeDefinitionRegistrar.INSTANCE as ScopeSet.() -> Unit)
    }

    companion object {
        /**
         * Set in onCreate; reading it through get() before then throws
         * UninitializedPropertyAccessException, which is what AppConfig would hit if called
         * earlier.
         */
        lateinit var instance: SmartHsaApplication

        /**
         * Returns the most recent application whose onCreate has run.
         */
        fun get() = instance
    }
}
