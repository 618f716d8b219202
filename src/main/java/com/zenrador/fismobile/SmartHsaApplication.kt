package com.zenrador.fismobile

import android.app.Application
import api.ApiModuleFactory
import api.services.ApiServices
import com.fbas.fismobile.R
import com.zenrador.fismobile.api.interceptor.UserInfoProvider
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.context.startKoin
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
import app.account.viewmodel.AccountDetailsViewModel
import app.account.viewmodel.CoverageViewModel
import app.account.viewmodel.HsaAdvanceViewModel
import app.account.viewmodel.IntervalTrackerViewModel
import app.account.viewmodel.InvestmentViewModel
import app.account.viewmodel.LoadingCounterViewModel
import app.account.viewmodel.ViewBeneficiariesViewModel
import app.accountactivity.filter.ClosedAccountActivityViewModel
import app.accountactivity.filter.OpenAccountActivityViewModel
import app.accountactivity.filter.TransactionsViewModel
import app.analytics.EventReporter
import app.callbacks.ContactViewModel
import app.callbacks.StatementDeliveryViewModel
import app.callbacks.TaxFormViewModel
import app.claim.ClaimReceiptViewModel
import app.common.AlternateAuthenticationProvider
import app.common.DefaultAuthenticationProvider
import app.conditions.ConditionsViewModel
import app.dependent2.DependentsViewModel
import app.expense.ExpenseViewModel
import app.funding.DependentConditionsViewModel
import app.funding.FundingCalcViewModel
import app.location.AccessRightChecker
import app.location.DeviceIdentifiers
import app.location.EnrollService
import app.location.LocationHelper
import app.location.LocationTimestamp
import app.location.LoginService
import app.location.MessagesService
import app.location.ReceiptService
import app.location.TwoFaService
import app.login3.ChallengeViewModel
import app.norvelio.coroutines.RepaymentViewModel
import app.notificationcenter.NotificationCenterViewModel
import app.payment.BillPayListViewModel
import app.payment.BillPayState
import app.prescription.ParticipantViewModel
import app.product.ProductViewModel
import app.profile.AccountsViewModel
import app.profile.DependentDetailsViewModel
import app.profile.HsaContributionViewModel
import app.profile.HsaContributionsAccountFormViewModel
import app.profile.NotificationMethodViewModel
import app.profile.ParticipantHsaViewModel
import app.profile.ProfileViewModel
import app.profile.UserProfileViewModel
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
import app.provider.RegistrationProvider
import app.provider.RepaymentProvider
import app.provider.SendGridServiceHolder
import app.provider.TransactionsProvider
import app.provider.TwoFaAuthProvider
import app.provider.ViewBeneficiariesProvider
import app.provider.search.AppMessenger
import app.provider.search.EmployeeViewModel
import app.provider.search.FaqViewModel
import app.provider.search.PendingActionsHolder
import app.quanotix.viewmodel.QuanoTixViewModel
import app.statements.HistoricalStatementsViewModel
import app.transaction.TransactionDetailViewModel
import app.transaction.TransactionListViewModel
import app.transfer.AutoTransferViewModel
import app.zenvilio.PrescriptionViewModel
import cards.CardListViewModel
import cards.CardsViewModel
import cards.EmptyCardsViewModel
import contact.viewmodel.EmployeeContactsViewModel
import contribution.ContributionViewModel
import disclosure.HsaDisclosureViewModel
import home.HomeViewModel
import main.MainViewModel
import notifications.NotificationsViewModel
import onboarding.OnboardingViewModel
import pharmacy.ArrowedSelectionModel
import profile.TwoFaViewModel
import receipt.ReceiptUploadViewModel
import registration.RegistrationViewModel
import registration.VerificationViewModel
import renvavik.RenvavikViewModel
import search.SearchFilterViewModel
import search.SearchParticipantViewModel
import search.SearchResultsViewModel
import search.SearchViewModel
import sendgrid.SendGridViewModel
import settings.SettingsViewModel
import signup.viewmodel.EmployerViewModel
import ui.drugs.DrugsViewModel
import webview.WebViewViewModel

/**
 * The app: builds the API module for the server address read at start (api.ServerSetting) and
 * starts Koin with the app's definitions.
 */
class SmartHsaApplication : Application() {
    lateinit var repoModule: ApiModuleFactory
    lateinit var authenticationProvider: DefaultAuthenticationProvider
    lateinit var twoFaAuthenticationProvider: AlternateAuthenticationProvider

    /** Reads the signed-in user's pan and participant id for the API headers; throws when no one is signed in. */
    class AppConfig : UserInfoProvider {
        override fun pan() = SmartHsaApplication.get().get<DeviceIdentifiers>().getUserInfo().pan
        override fun participantId() = SmartHsaApplication.get().get<DeviceIdentifiers>().getUserInfo().participantId
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        repoModule = ApiModuleFactory(
            ApiModuleFactory.ApiUrls(),
            ApiModuleFactory.ApiMessages(getString(R.string.message_socket_timeout), getString(R.string.message_ssl_handshake),
                getString(R.string.message_json_error), getString(R.string.message_connection)),
            AppConfig(), ApiModuleFactory.RepoConfiguration()
        )
        authenticationProvider = DefaultAuthenticationProvider()
        twoFaAuthenticationProvider = AlternateAuthenticationProvider()
        repoModule.apiModule.initRetrofit("", authenticationProvider, twoFaAuthenticationProvider)
        repoModule.sessionStore = ApiServices(repoModule.apiModule)
        startKoin { androidContext(this@SmartHsaApplication); modules(appModule()) }
    }

    /** Only emulated processes end here (Robolectric, after each test); a new instance starts Koin again. */
    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }

    @Suppress("UNCHECKED_CAST")
    private fun Module.d(kind: Kind, type: KClass<*>, f: Any, vm: Boolean = false) = declareDefinition(
        BeanDefinition<Any>(null, null, type).also { it.definition = f as Definition<Any>; it.kind = kind; if (vm) it.setIsViewModel() }, Options())
    private fun Module.vm(type: KClass<*>, f: Any) = d(Kind.Factory, type, f, true)
    private val S = Kind.Single
    private val F = Kind.Factory

    @Suppress("UNCHECKED_CAST")
    private fun appModule() = module(override = true) {
        val application = this@SmartHsaApplication
        // Root copies of the session objects that BaseBindingActivity gets from the root scope.
        d(S, PendingActionsHolder::class, PendingActionsScopedFactory.instance)
        d(S, EventReporter::class, EventReporterScopedFactory.instance)
        d(S, AppMessenger::class, ScopedCoroutineScopeDefinition.instance)
        scope(named("SessionScopeModule"), SessionScopeModule.instance as (ScopeSet) -> Unit)
        scope(named("AltSessionScopeModule"), AltSessionScopeModule.instance as (ScopeSet) -> Unit)
        scope(named("ScopedDefinitionsBlock"), ScopedDefinitionsBlock.instance as (ScopeSet) -> Unit)
        scope(named("ScopeDefinitionRegistrar"), ScopeDefinitionRegistrar.INSTANCE as (ScopeSet) -> Unit)
        d(S, AccessRightChecker::class, SingleDependencyDefinition.instance)
        d(S, AlternateAuthenticationProvider::class, TwoFaAuthenticationProviderDefinition(application))
        d(S, CardProvider::class, CardServiceDefinition(application))
        d(S, ClaimProvider::class, ClaimsRepositoryDefinition(application))
        d(S, CommunicationsProvider::class, MessageRepositoryDefinition(application))
        d(S, ConditionsProvider::class, ConditionsServiceDefinition(application))
        d(S, ContributionsProvider::class, ContributionsServiceDefinition(application))
        d(S, DefaultAuthenticationProvider::class, AuthenticationProviderDefinition(application))
        d(S, DependentsProvider::class, DependentRepositoryDefinition(application))
        d(S, DevenirSSOProvider::class, SsoRepositoryDefinition(application))
        d(S, DeviceIdentifiers::class, ScopedRepoDefinition.INSTANCE)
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
        d(S, LocationHelper::class, ScopedRepositoryDefinition.INSTANCE)
        d(S, LocationTimestamp::class, RepositoryDefinition.INSTANCE)
        d(S, LoginProvider::class, UserServiceDefinition(application))
        d(S, LoginService::class, SingleSixDependenciesDefinition.instance)
        d(S, MessagesService::class, BuilderFactory.INSTANCE)
        d(S, NotificationsProvider::class, NotificationServiceDefinition(application))
        d(S, ParticipantHsaProvider::class, DescriptorFactory(application))
        d(S, ParticipantProvider::class, ParticipantServiceDefinition(application))
        d(S, PendingActionsHolder::class, ScopedEmptyFactory.instance)
        d(S, PharmacyProvider::class, PharmacyServiceDefinition(application))
        d(S, ProductServiceHolder::class, ProductRepositoryDefinition(application))
        d(S, QuanoTixProvider::class, QuanoTixServiceDefinition(application))
        d(S, ReceiptService::class, FundingRepositoryDefinition.instance)
        d(S, ReceiptsProvider::class, ReceiptServiceDefinition(application))
        d(S, RegistrationProvider::class, RegistrationServiceFactory(application))
        d(S, RepaymentProvider::class, RepaymentServiceDefinition(application))
        d(S, SendGridServiceHolder::class, SendGridServiceFactory(application))
        d(S, TransactionsProvider::class, TransactionsServiceFactory(application))
        d(S, TwoFaAuthProvider::class, TwoFaAuthServiceDefinition(application))
        d(S, TwoFaService::class, CompositeRepositoryDefinition.instance)
        d(S, ViewBeneficiariesProvider::class, BeneficiariesAccountsServiceFactory(application))
        d(F, AccountActivityRepository::class, AccountActivityFactoryDefinition(application))
        d(F, AccountsRepository::class, AccountsFactoryDefinition(application))
        d(F, OpportunityRepository::class, AccountActivityRepositoryFactoryDefinition(application))
        d(F, PaymentsRepository::class, TransactionsFactoryDefinition(application))
        vm(AccountDetailsViewModel::class, AccountDetailsViewModelFactory.instance)
        vm(AccountDetailsViewModel::class, AccountsListViewModelDefinition.INSTANCE)
        vm(AccountsViewModel::class, ActivityViewModelDefinition.INSTANCE)
        vm(ArrowedSelectionModel::class, CoroutineViewModelDefinition.INSTANCE)
        vm(AutoTransferViewModel::class, ProfileViewModelDefinition.INSTANCE)
        vm(BillPayListViewModel::class, ViewModelOfGatewayDefinition.instance)
        vm(BillPayState::class, AccountViewModelOfDefinition.INSTANCE)
        vm(CardListViewModel::class, AnotherViewModelDefinition.INSTANCE)
        vm(CardsViewModel::class, UserViewModelDefinition.INSTANCE)
        vm(ChallengeViewModel::class, StringArgViewModelDefinition.instance)
        vm(ClaimReceiptViewModel::class, TransactionsViewModelFactory(application))
        vm(ClosedAccountActivityViewModel::class, AccountViewModelDefinition2.instance)
        vm(ConditionsViewModel::class, PaymentsViewModelDefinition.INSTANCE)
        vm(ContactViewModel::class, PairViewModelFactory.instance)
        vm(ContributionViewModel::class, NotificationsViewModelDefinition.INSTANCE)
        vm(CoverageViewModel::class, AccountSummaryViewModelDefinition.INSTANCE)
        vm(DependentConditionsViewModel::class, DependentArgsViewModelDefinition.instance)
        vm(DependentDetailsViewModel::class, DependentDetailsViewModelDefinition.INSTANCE)
        vm(DependentsViewModel::class, HomeViewModelDefinition.INSTANCE)
        vm(DrugsViewModel::class, ViewModelOfThreeServicesDefinition.instance)
        vm(EmployeeContactsViewModel::class, SingleRepositoryViewModelDefinition.INSTANCE)
        vm(EmployeeViewModel::class, EmployeeViewModelFactory.instance)
        vm(EmployeeViewModel::class, EmptyViewModelDefinition3.INSTANCE)
        vm(EmployerViewModel::class, PairViewModelDefinition.INSTANCE)
        vm(EmptyCardsViewModel::class, EmptyViewModelDefinition2.INSTANCE)
        vm(ExpenseViewModel::class, BenefitViewModelDefinition.instance)
        vm(FaqViewModel::class, RepoViewModelDefinition.INSTANCE)
        vm(FundingCalcViewModel::class, ViewModelOfSevenDependenciesDefinition.instance)
        vm(HistoricalStatementsViewModel::class, WidgetViewModelDefinition.instance)
        vm(HomeViewModel::class, HomeViewModelFactory.instance)
        vm(HsaAdvanceViewModel::class, EmptyViewModelDefinition.INSTANCE)
        vm(HsaContributionViewModel::class, AccountParameterViewModelDefinition.INSTANCE)
        vm(HsaContributionsAccountFormViewModel::class, ContributionDetailViewModelDefinition.INSTANCE)
        vm(HsaDisclosureViewModel::class, ViewModelFromCaseDefinition.INSTANCE)
        vm(IntervalTrackerViewModel::class, AccountDetailViewModelDefinition2.INSTANCE)
        vm(InvestmentViewModel::class, AccountDetailViewModelDefinition.INSTANCE)
        vm(LoadingCounterViewModel::class, SettingsViewModelDefinition.INSTANCE)
        vm(app.login2.LoginViewModel::class, ApplicationViewModelDefinition2.INSTANCE)
        vm(app.login3.LoginViewModel::class, TransferViewModelDefinition.INSTANCE)
        vm(MainViewModel::class, MainViewModelFactory(application))
        vm(NotificationCenterViewModel::class, ApplicationViewModelDefinition.INSTANCE)
        vm(NotificationMethodViewModel::class, HistoryViewModelDefinition.INSTANCE)
        vm(NotificationsViewModel::class, StatementsViewModelDefinition.INSTANCE)
        vm(OnboardingViewModel::class, SingleDependencyViewModelFactory.instance)
        vm(OpenAccountActivityViewModel::class, ClaimViewModelDefinition.instance)
        vm(ParticipantHsaViewModel::class, ReceiptViewModelDefinition.INSTANCE)
        vm(ParticipantViewModel::class, SingleDependencyViewModelDefinition.INSTANCE)
        vm(PrescriptionViewModel::class, FaqViewModelDefinition.INSTANCE)
        vm(ProductViewModel::class, MetaViewModelDefinition.instance)
        vm(ProfileViewModel::class, FiveDependencyViewModelDefinition.INSTANCE)
        vm(ProfileViewModel::class, ProfileViewModelFactory.instance)
        vm(ProfileViewModel::class, SummaryViewModelDefinition.INSTANCE)
        vm(QuanoTixViewModel::class, ViewModelWithCoroutineScopeDefinition.INSTANCE)
        vm(ReceiptUploadViewModel::class, ReceiptUploadViewModelFactory(application))
        vm(RegistrationViewModel::class, RegistrationViewModelFactory.instance)
        vm(RenvavikViewModel::class, SingleDependencyProfileViewModelDefinition.INSTANCE)
        vm(RepaymentViewModel::class, DetailsViewModelDefinition.INSTANCE)
        vm(SearchFilterViewModel::class, SearchFilterViewModelFactory.instance)
        vm(SearchParticipantViewModel::class, SearchParticipantViewModelFactory.instance)
        vm(SearchResultsViewModel::class, SearchResultsViewModelFactory.instance)
        vm(SearchViewModel::class, SearchViewModelFactory.instance)
        vm(SendGridViewModel::class, ViewModelWithScopeDefinition.INSTANCE)
        vm(SettingsViewModel::class, SettingsViewModelFactory.instance)
        vm(StatementDeliveryViewModel::class, SharedViewModelDefinition.instance)
        vm(TaxFormViewModel::class, UserCredentialViewModelDefinition.instance)
        vm(TransactionDetailViewModel::class, AccountViewModelFactory.instance)
        vm(TransactionListViewModel::class, AccountSettingsViewModelDefinition.INSTANCE)
        vm(TransactionsViewModel::class, TransactionsListViewModelFactory.instance)
        vm(TwoFaViewModel::class, AccountViewModelDefinition.INSTANCE)
        vm(UserProfileViewModel::class, ProfileViewModelDefinition2.INSTANCE)
        vm(VerificationViewModel::class, VerificationViewModelFactory.instance)
        vm(ViewBeneficiariesViewModel::class, QueryViewModelDefinition.INSTANCE)
        vm(WebViewViewModel::class, AccountOverviewViewModelDefinition.INSTANCE)
    }

    companion object {
        lateinit var instance: SmartHsaApplication

        fun get() = instance
    }
}
