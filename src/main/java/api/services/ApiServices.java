/*
 * Collects the API client objects the app uses into one holder, built from an ApiModule in a
 * single constructor pass. Each public final field is filled once by calling the matching factory
 * on the module, in field order. Almost every result is checked for null before it is stored, so a
 * missing client stops construction instead of failing later at a call site. The holder has no
 * methods and keeps no other state, and callers read the fields directly. Clients from the
 * api.service and sendgrid_service packages come first, followed mostly by sma_service types.
 */
package api.services;

import com.zenrador.fismobile.api.ApiModule;
import com.zenrador.fismobile.api.sendgrid_service.ApiSendGridService;
import com.zenrador.fismobile.api.service.ApiAccountsService;
import com.zenrador.fismobile.api.service.ApiCardService;
import com.zenrador.fismobile.api.service.ApiChallengeService;
import com.zenrador.fismobile.api.service.ApiDependentService;
import com.zenrador.fismobile.api.service.ApiDevenirSSOService;
import com.zenrador.fismobile.api.service.ApiEmployeeService;
import com.zenrador.fismobile.api.service.ApiExpenseService;
import com.zenrador.fismobile.api.service.ApiFaqService;
import com.zenrador.fismobile.api.service.ApiHandshakeService;
import com.zenrador.fismobile.api.service.ApiMessageService;
import com.zenrador.fismobile.api.service.ApiNotificationService;
import com.zenrador.fismobile.api.service.ApiProductService;
import com.zenrador.fismobile.api.service.ApiReceiptService;
import com.zenrador.fismobile.api.service.ApiRegistrationService;
import com.zenrador.fismobile.api.service.ApiTransactionsService;
import com.zenrador.fismobile.api.service.ApiUserService;
import com.zenrador.fismobile.api.service.ApiViewBeneficiariesService;
import com.zenrador.fismobile.api.service.ClaimsService;
import com.zenrador.fismobile.api.service.ContributionsService;
import com.zenrador.fismobile.api.service.EmployeeActivityService;
import com.zenrador.fismobile.api.service.HSAStatementsService;
import com.zenrador.fismobile.api.service.HSASyreVoService;
import com.zenrador.fismobile.api.service.ParticipantHsaService;
import com.zenrador.fismobile.api.service.PaymentService;
import com.zenrador.fismobile.api.service.RepaymentService;
import com.zenrador.fismobile.api.service.TwoFaAuthApiService;
import com.zenrador.fismobile.api.sma_service.ApiCardServiceGateway;
import com.zenrador.fismobile.api.sma_service.ApiDependentServiceGateway;
import com.zenrador.fismobile.api.sma_service.ApiHighYieldService;
import com.zenrador.fismobile.api.sma_service.ApiNotificationServiceGateway;
import com.zenrador.fismobile.api.sma_service.ConditionsService;
import com.zenrador.fismobile.api.sma_service.ContributionsServiceGateway;
import com.zenrador.fismobile.api.sma_service.DrugsService;
import com.zenrador.fismobile.api.sma_service.EmployeeApiServiceGateway;
import com.zenrador.fismobile.api.sma_service.QuanoTixService;
import com.zenrador.fismobile.api.sma_service.FundingCalculatorService;
import com.zenrador.fismobile.api.sma_service.HSAStatementsServiceGateway;
import com.zenrador.fismobile.api.sma_service.HSASyreVoServiceGateway;
import com.zenrador.fismobile.api.sma_service.InsuranceService;
import com.zenrador.fismobile.api.sma_service.OpportunitiesService;
import com.zenrador.fismobile.api.sma_service.ParticipantHsaServiceGateway;
import com.zenrador.fismobile.api.sma_service.ParticipantService;
import com.zenrador.fismobile.api.sma_service.PharmacyService;
import com.zenrador.fismobile.api.sma_service.ReceiptServiceGateway;
import com.zenrador.fismobile.api.sma_service.SmaAccountsService;
import com.zenrador.fismobile.api.sma_service.TransactionsServiceGateway;

import kotlin.jvm.internal.Intrinsics;

/**
 * The fields are public and final, so once the constructor returns, the set of client references
 * cannot change. Passing one instance around shares the same client objects everywhere it goes.
 */
public final class ApiServices {
    /**
     * Up to paymentService, the fields hold api.service types, apart from sendGridService.
     * Declaration order matches the order in which the constructor calls the factories.
     */
    public final ClaimsService claimsService;
    public final ApiFaqService faqService;
    public final ApiUserService userService;
    /**
     * cardService and cardServiceGateway come from separate factory calls and are held side by
     * side. Nothing in this class links the two objects.
     */
    public final ApiCardService cardService;
    public final RepaymentService repaymentService;
    public final ApiProductService productService;
    public final ApiReceiptService receiptService;
    public final ApiExpenseService expenseService;
    public final ApiMessageService messageService;
    public final HSASyreVoService hsaSyreVoService;
    public final ApiEmployeeService employeeService;
    public final ApiHandshakeService handshakeService;
    public final ApiDependentService dependentService;
    public final ApiChallengeService challengeService;
    public final HSAStatementsService hsaStatementsService;
    public final ContributionsService contributionsService;
    public final ApiDevenirSSOService devenirSsoService;
    /**
     * This is the only field whose type comes from the sendgrid_service package.
     */
    public final ApiSendGridService sendGridService;
    public final ParticipantHsaService participantHsaService;
    public final ApiRegistrationService registrationService;
    public final ApiTransactionsService transactionsService;
    public final EmployeeActivityService employeeActivityService;
    public final ApiNotificationService notificationService;
    public final PaymentService paymentService;
    /**
     * From here on the fields are mostly sma_service types. Each of the ten gateway fields is
     * named after an api.service field above, and both members of each pair are held at once.
     */
    public final ApiCardServiceGateway cardServiceGateway;
    public final ReceiptServiceGateway receiptServiceGateway;
    public final HSASyreVoServiceGateway hsaSyreVoServiceGateway;
    public final EmployeeApiServiceGateway employeeApiServiceGateway;
    public final TransactionsServiceGateway transactionsServiceGateway;
    public final ApiDependentServiceGateway dependentServiceGateway;
    public final HSAStatementsServiceGateway hsaStatementsServiceGateway;
    public final ContributionsServiceGateway contributionsServiceGateway;
    public final ParticipantHsaServiceGateway participantHsaServiceGateway;
    public final ApiNotificationServiceGateway notificationServiceGateway;
    public final DrugsService drugsService;
    public final PharmacyService pharmacyService;
    public final QuanoTixService quanoTixService;
    public final InsuranceService insuranceService;
    public final ConditionsService conditionsService;
    public final SmaAccountsService smaAccountsService;
    public final ParticipantService participantService;
    public final OpportunitiesService opportunitiesService;
    public final FundingCalculatorService fundingCalculatorService;
    /**
     * twoFaAuthService, accountsService and viewBeneficiariesService are api.service types,
     * although they are declared among the sma_service fields.
     */
    public final TwoFaAuthApiService twoFaAuthService;
    public final ApiAccountsService accountsService;
    public final ApiHighYieldService highYieldService;
    public final ApiViewBeneficiariesService viewBeneficiariesService;

    /**
     * Builds every client eagerly, so each factory on apiModule runs once per ApiServices
     * instance. Creating two holders from one module therefore calls every factory twice. If any
     * step throws, the constructor stops there and produces no instance, and the factories after
     * that point are never called.
     */
    public ApiServices(ApiModule apiModule) {
        // A null module fails here, before any factory runs, with a message naming the parameter.
        Intrinsics.checkNotNullParameter(apiModule, "apiModule");
        // Each client goes through the same three steps: call the factory into a local, check the
        // local for null, then assign the field. The check message repeats the call expression, so
        // a failure points at the exact factory that returned null.
        ClaimsService createClaimsService = apiModule.createClaimsService();
        Intrinsics.checkNotNullExpressionValue(createClaimsService, "apiModule.createClaimsService()");
        this.claimsService = createClaimsService;
        ApiFaqService createApiFaqService = apiModule.createApiFaqService();
        Intrinsics.checkNotNullExpressionValue(createApiFaqService, "apiModule.createApiFaqService()");
        this.faqService = createApiFaqService;
        ApiUserService createApiUserService = apiModule.createApiUserService();
        Intrinsics.checkNotNullExpressionValue(createApiUserService, "apiModule.createApiUserService()");
        this.userService = createApiUserService;
        ApiCardService createApiCardService = apiModule.createApiCardService();
        Intrinsics.checkNotNullExpressionValue(createApiCardService, "apiModule.createApiCardService()");
        this.cardService = createApiCardService;
        RepaymentService createRepaymentService = apiModule.createRepaymentService();
        Intrinsics.checkNotNullExpressionValue(createRepaymentService, "apiModule.createRepaymentService()");
        this.repaymentService = createRepaymentService;
        ApiProductService createApiProductService = apiModule.createApiProductService();
        Intrinsics.checkNotNullExpressionValue(createApiProductService, "apiModule.createApiProductService()");
        this.productService = createApiProductService;
        ApiReceiptService createApiReceiptService = apiModule.createApiReceiptService();
        Intrinsics.checkNotNullExpressionValue(createApiReceiptService, "apiModule.createApiReceiptService()");
        this.receiptService = createApiReceiptService;
        ApiExpenseService createApiExpenseService = apiModule.createApiExpenseService();
        Intrinsics.checkNotNullExpressionValue(createApiExpenseService, "apiModule.createApiExpenseService()");
        this.expenseService = createApiExpenseService;
        ApiMessageService createApiMessageService = apiModule.createApiMessageService();
        Intrinsics.checkNotNullExpressionValue(createApiMessageService, "apiModule.createApiMessageService()");
        this.messageService = createApiMessageService;
        // The factory calls follow field declaration order. Reordering them changes which factory
        // runs first, and which ones are skipped when an earlier one fails.
        HSASyreVoService createHSASyreVoService = apiModule.createHSASyreVoService();
        Intrinsics.checkNotNullExpressionValue(createHSASyreVoService, "apiModule.createHSASyreVoService()");
        this.hsaSyreVoService = createHSASyreVoService;
        ApiEmployeeService createApiEmployeeService = apiModule.createApiEmployeeService();
        Intrinsics.checkNotNullExpressionValue(createApiEmployeeService, "apiModule.createApiEmployeeService()");
        this.employeeService = createApiEmployeeService;
        ApiHandshakeService createApiHandshakeService = apiModule.createApiHandshakeService();
        Intrinsics.checkNotNullExpressionValue(createApiHandshakeService, "apiModule.createApiHandshakeService()");
        this.handshakeService = createApiHandshakeService;
        ApiDependentService createApiDependentService = apiModule.createApiDependentService();
        Intrinsics.checkNotNullExpressionValue(createApiDependentService, "apiModule.createApiDependentService()");
        this.dependentService = createApiDependentService;
        ApiChallengeService createApiChallengeService = apiModule.createApiChallengeService();
        Intrinsics.checkNotNullExpressionValue(createApiChallengeService, "apiModule.createApiChallengeService()");
        this.challengeService = createApiChallengeService;
        HSAStatementsService createHSAStatementsService = apiModule.createHSAStatementsService();
        Intrinsics.checkNotNullExpressionValue(createHSAStatementsService, "apiModule.createHSAStatementsService()");
        this.hsaStatementsService = createHSAStatementsService;
        ContributionsService createContributionsService = apiModule.createContributionsService();
        Intrinsics.checkNotNullExpressionValue(createContributionsService, "apiModule.createContributionsService()");
        this.contributionsService = createContributionsService;
        ApiDevenirSSOService createApiDevenirSSOService = apiModule.createApiDevenirSSOService();
        Intrinsics.checkNotNullExpressionValue(createApiDevenirSSOService, "apiModule.createApiDevenirSSOService()");
        this.devenirSsoService = createApiDevenirSSOService;
        // The sendgrid_service client is created between the SSO and participant HSA clients. That
        // placement matters only for the failure order described at the constructor.
        ApiSendGridService createSendGridService = apiModule.createSendGridService();
        Intrinsics.checkNotNullExpressionValue(createSendGridService, "apiModule.createSendGridService()");
        this.sendGridService = createSendGridService;
        ParticipantHsaService createParticipantHsaService = apiModule.createParticipantHsaService();
        Intrinsics.checkNotNullExpressionValue(createParticipantHsaService, "apiModule.createParticipantHsaService()");
        this.participantHsaService = createParticipantHsaService;
        ApiRegistrationService createApiRegistrationService = apiModule.createApiRegistrationService();
        Intrinsics.checkNotNullExpressionValue(createApiRegistrationService, "apiModule.createApiRegistrationService()");
        this.registrationService = createApiRegistrationService;
        ApiTransactionsService createApiTransactionsService = apiModule.createApiTransactionsService();
        Intrinsics.checkNotNullExpressionValue(createApiTransactionsService, "apiModule.createApiTransactionsService()");
        this.transactionsService = createApiTransactionsService;
        // The factory name is createApiEmployeeActivityService while the type is
        // EmployeeActivityService. The check message copies the factory name, so that name is what
        // shows if this check fails.
        EmployeeActivityService createApiEmployeeActivityService = apiModule.createApiEmployeeActivityService();
        Intrinsics.checkNotNullExpressionValue(createApiEmployeeActivityService, "apiModule.createApiEmployeeActivityService()");
        this.employeeActivityService = createApiEmployeeActivityService;
        ApiNotificationService createApiNotificationService = apiModule.createApiNotificationService();
        Intrinsics.checkNotNullExpressionValue(createApiNotificationService, "apiModule.createApiNotificationService()");
        this.notificationService = createApiNotificationService;
        PaymentService createPaymentService = apiModule.createPaymentService();
        Intrinsics.checkNotNullExpressionValue(createPaymentService, "apiModule.createPaymentService()");
        this.paymentService = createPaymentService;
        // The gateway clients start here. Each one is created independently of the api.service
        // counterpart built above.
        ApiCardServiceGateway createApiCardServiceGateway = apiModule.createApiCardServiceGateway();
        Intrinsics.checkNotNullExpressionValue(createApiCardServiceGateway, "apiModule.createApiCardServiceGateway()");
        this.cardServiceGateway = createApiCardServiceGateway;
        ReceiptServiceGateway createReceiptServiceGateway = apiModule.createReceiptServiceGateway();
        Intrinsics.checkNotNullExpressionValue(createReceiptServiceGateway, "apiModule.createReceiptServiceGateway()");
        this.receiptServiceGateway = createReceiptServiceGateway;
        HSASyreVoServiceGateway createHSASyreVoServiceGateway = apiModule.createHSASyreVoServiceGateway();
        Intrinsics.checkNotNullExpressionValue(createHSASyreVoServiceGateway, "apiModule.createHSASyreVoServiceGateway()");
        this.hsaSyreVoServiceGateway = createHSASyreVoServiceGateway;
        EmployeeApiServiceGateway createEmployeeApiServiceGateway = apiModule.createEmployeeApiServiceGateway();
        Intrinsics.checkNotNullExpressionValue(createEmployeeApiServiceGateway, "apiModule.createEmployeeApiServiceGateway()");
        this.employeeApiServiceGateway = createEmployeeApiServiceGateway;
        TransactionsServiceGateway createTransactionsServiceGateway = apiModule.createTransactionsServiceGateway();
        Intrinsics.checkNotNullExpressionValue(createTransactionsServiceGateway, "apiModule.createTransactionsServiceGateway()");
        this.transactionsServiceGateway = createTransactionsServiceGateway;
        ApiDependentServiceGateway createApiDependentServiceGateway = apiModule.createApiDependentServiceGateway();
        Intrinsics.checkNotNullExpressionValue(createApiDependentServiceGateway, "apiModule.createApiDependentServiceGateway()");
        this.dependentServiceGateway = createApiDependentServiceGateway;
        HSAStatementsServiceGateway createHSAStatementsServiceGateway = apiModule.createHSAStatementsServiceGateway();
        Intrinsics.checkNotNullExpressionValue(createHSAStatementsServiceGateway, "apiModule.createHSAStatementsServiceGateway()");
        this.hsaStatementsServiceGateway = createHSAStatementsServiceGateway;
        ContributionsServiceGateway createContributionsServiceGateway = apiModule.createContributionsServiceGateway();
        Intrinsics.checkNotNullExpressionValue(createContributionsServiceGateway, "apiModule.createContributionsServiceGateway()");
        this.contributionsServiceGateway = createContributionsServiceGateway;
        ParticipantHsaServiceGateway createParticipantHsaServiceGateway = apiModule.createParticipantHsaServiceGateway();
        Intrinsics.checkNotNullExpressionValue(createParticipantHsaServiceGateway, "apiModule.createParticipantHsaServiceGateway()");
        this.participantHsaServiceGateway = createParticipantHsaServiceGateway;
        ApiNotificationServiceGateway createApiNotificationServiceGateway = apiModule.createApiNotificationServiceGateway();
        Intrinsics.checkNotNullExpressionValue(createApiNotificationServiceGateway, "apiModule.createApiNotificationServiceGateway()");
        this.notificationServiceGateway = createApiNotificationServiceGateway;
        // The remaining sma_service clients use the same create, check and assign pattern.
        DrugsService createDrugsService = apiModule.createDrugsService();
        Intrinsics.checkNotNullExpressionValue(createDrugsService, "apiModule.createDrugsService()");
        this.drugsService = createDrugsService;
        PharmacyService createPharmacyService = apiModule.createPharmacyService();
        Intrinsics.checkNotNullExpressionValue(createPharmacyService, "apiModule.createPharmacyService()");
        this.pharmacyService = createPharmacyService;
        QuanoTixService createQuanoTixService = apiModule.createQuanoTixService();
        Intrinsics.checkNotNullExpressionValue(createQuanoTixService, "apiModule.createQuanoTixService()");
        this.quanoTixService = createQuanoTixService;
        InsuranceService createInsuranceService = apiModule.createInsuranceService();
        Intrinsics.checkNotNullExpressionValue(createInsuranceService, "apiModule.createInsuranceService()");
        this.insuranceService = createInsuranceService;
        ConditionsService createConditionsService = apiModule.createConditionsService();
        Intrinsics.checkNotNullExpressionValue(createConditionsService, "apiModule.createConditionsService()");
        this.conditionsService = createConditionsService;
        SmaAccountsService createSmaAccountsService = apiModule.createSmaAccountsService();
        Intrinsics.checkNotNullExpressionValue(createSmaAccountsService, "apiModule.createSmaAccountsService()");
        this.smaAccountsService = createSmaAccountsService;
        ParticipantService createParticipantService = apiModule.createParticipantService();
        Intrinsics.checkNotNullExpressionValue(createParticipantService, "apiModule.createParticipantService()");
        this.participantService = createParticipantService;
        OpportunitiesService createOpportunitiesService = apiModule.createOpportunitiesService();
        Intrinsics.checkNotNullExpressionValue(createOpportunitiesService, "apiModule.createOpportunitiesService()");
        this.opportunitiesService = createOpportunitiesService;
        FundingCalculatorService createFundingCalculatorService = apiModule.createFundingCalculatorService();
        Intrinsics.checkNotNullExpressionValue(createFundingCalculatorService, "apiModule.createFundingCalculatorService()");
        this.fundingCalculatorService = createFundingCalculatorService;
        // The two-factor client is an api.service type but is created in the sma_service run, so
        // it is built after every gateway.
        TwoFaAuthApiService createTwoFaAuthApiService = apiModule.createTwoFaAuthApiService();
        Intrinsics.checkNotNullExpressionValue(createTwoFaAuthApiService, "apiModule.createTwoFaAuthApiService()");
        this.twoFaAuthService = createTwoFaAuthApiService;
        // This result is assigned directly, with no null check. A null from
        // createApiAccountsService is stored rather than stopping construction, so code reading
        // accountsService cannot rely on it being non-null the way it can for the other fields.
        this.accountsService = apiModule.createApiAccountsService();
        // Checking resumes for the last two clients, so a null here still aborts construction.
        ApiHighYieldService createHighYieldService = apiModule.createHighYieldService();
        Intrinsics.checkNotNullExpressionValue(createHighYieldService, "apiModule.createHighYieldService()");
        this.highYieldService = createHighYieldService;
        // This is the last factory call. Once its check passes, every field has been assigned and
        // the instance is complete.
        ApiViewBeneficiariesService createViewBeneficiariesService = apiModule.createViewBeneficiariesService();
        Intrinsics.checkNotNullExpressionValue(createViewBeneficiariesService, "apiModule.createViewBeneficiariesService()");
        this.viewBeneficiariesService = createViewBeneficiariesService;
    }
}
