/*
 * Builds and holds the Retrofit clients for the app's backends and hands out typed service proxies
 * bound to them. initRetrofit reads the hosts from ApiUrls and derives an environment from the
 * host. It then builds one OkHttp-backed Retrofit per base URL through configureRetrofit, plus
 * cache-backed twins through configureCacheRetrofit when the companion flag isAllowcache is set.
 * Each create method picks a client, many of them by checking isAllowcache again at call time, and
 * calls Retrofit.create. cacheMemory must run before initRetrofit for the cached clients to get a
 * disk cache, and initRetrofit must run before any create method.
 */
package com.zenrador.fismobile.api

import android.content.Context
import com.zenrador.fismobile.api.exception.ApiErrorService
import com.zenrador.fismobile.api.interceptor.BaseAuthenticationProvider
import com.zenrador.fismobile.api.interceptor.CustomAuthHeaderInterceptor
import com.zenrador.fismobile.api.interceptor.DeviceInterceptor
import com.zenrador.fismobile.api.interceptor.EncodingInterceptor
import com.zenrador.fismobile.api.interceptor.HostInterceptor
import com.zenrador.fismobile.api.interceptor.PanInterceptor
import com.zenrador.fismobile.api.interceptor.UserInfoProvider
import com.zenrador.fismobile.api.sendgrid_service.ApiSendGridService
import com.zenrador.fismobile.api.service.ApiAccountsService
import com.zenrador.fismobile.api.service.ApiCardService
import com.zenrador.fismobile.api.service.ApiChallengeService
import com.zenrador.fismobile.api.service.ApiDependentService
import com.zenrador.fismobile.api.service.ApiDevenirSSOService
import com.zenrador.fismobile.api.service.ApiEmployeeService
import com.zenrador.fismobile.api.service.ApiExpenseService
import com.zenrador.fismobile.api.service.ApiFaqService
import com.zenrador.fismobile.api.service.ApiHandshakeService
import com.zenrador.fismobile.api.service.ApiMessageService
import com.zenrador.fismobile.api.service.ApiNotificationService
import com.zenrador.fismobile.api.service.ApiProductService
import com.zenrador.fismobile.api.service.ApiReceiptService
import com.zenrador.fismobile.api.service.ApiRegistrationService
import com.zenrador.fismobile.api.service.ApiRetrofitAccountsService
import com.zenrador.fismobile.api.service.ApiTransactionsService
import com.zenrador.fismobile.api.service.ApiUserService
import com.zenrador.fismobile.api.service.ApiViewBeneficiariesService
import com.zenrador.fismobile.api.service.ClaimsService
import com.zenrador.fismobile.api.service.ContributionsService
import com.zenrador.fismobile.api.service.EmployeeActivityService
import com.zenrador.fismobile.api.service.HSAStatementsService
import com.zenrador.fismobile.api.service.HSASyreVoService
import com.zenrador.fismobile.api.service.ParticipantHsaService
import com.zenrador.fismobile.api.service.PaymentService
import com.zenrador.fismobile.api.service.RepaymentService
import com.zenrador.fismobile.api.service.TwoFaAuthApiService
import com.zenrador.fismobile.api.sma_service.ApiCardServiceGateway
import com.zenrador.fismobile.api.sma_service.ApiDependentServiceGateway
import com.zenrador.fismobile.api.sma_service.ApiHighYieldService
import com.zenrador.fismobile.api.sma_service.ApiNotificationServiceGateway
import com.zenrador.fismobile.api.sma_service.ConditionsService
import com.zenrador.fismobile.api.sma_service.ContributionsServiceGateway
import com.zenrador.fismobile.api.sma_service.DrugsService
import com.zenrador.fismobile.api.sma_service.EmployeeApiServiceGateway
import com.zenrador.fismobile.api.sma_service.QuanoTixService
import com.zenrador.fismobile.api.sma_service.FundingCalculatorService
import com.zenrador.fismobile.api.sma_service.HSAStatementsServiceGateway
import com.zenrador.fismobile.api.sma_service.HSASyreVoServiceGateway
import com.zenrador.fismobile.api.sma_service.InsuranceService
import com.zenrador.fismobile.api.sma_service.OpportunitiesService
import com.zenrador.fismobile.api.sma_service.ParticipantHsaServiceGateway
import com.zenrador.fismobile.api.sma_service.ParticipantService
import com.zenrador.fismobile.api.sma_service.PharmacyService
import com.zenrador.fismobile.api.sma_service.ReceiptServiceGateway
import com.zenrador.fismobile.api.sma_service.SmaAccountsService
import com.zenrador.fismobile.api.sma_service.TransactionsServiceGateway
import com.zenrador.fismobile.api.ssl.BaseX509TrustManager
import com.zenrador.fismobile.api.util.MOSHI
import com.zenrador.fismobile.api.util.NullConverterFactory
import com.zenrador.fismobile.api.util.SmartHSAHostVerifier
import java.io.File
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import retrofit2.converter.scalars.ScalarsConverterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import okhttp3.Cache

/**
 * Constructor inputs are only read: urls supplies the host and base URLs at initRetrofit time,
 * messages supplies the four texts passed to every ApiErrorService, and userInfoProvider is handed
 * to each PanInterceptor.
 */
class ApiModule(
        private val urls: ApiUrls,
        private val messages: ApiMessages,
        private val userInfoProvider: UserInfoProvider
) {
        /**
         * Base URLs for the separate backends; host also selects the environment and feeds
         * HostInterceptor. Each URL goes to Retrofit.Builder.baseUrl, which throws for a URL whose
         * path does not end in a slash.
         */
        data class ApiUrls(
            val host: String,
            val baseUrl: String,
            val smaUrl: String,
            val gatewayUrl: String,
            val sendGridUrl: String
        )

        /**
         * User-facing texts for four failure kinds, passed in this order to ApiErrorService by
         * both configure methods, so the field order and the constructor argument order must stay
         * matched.
         */
        data class ApiMessages(
            val messageSocketTimeoutException : String,
            val messageSSLHandshakeException : String,
            val messageJsonError : String,
            val messageConnectionException : String
        )
    /**
     * Assigned only inside initRetrofit; reading this or any other lateinit client before that
     * call throws UninitializedPropertyAccessException.
     */
    lateinit var twoFaRetrofit: Retrofit
        private set
    lateinit var sendGridRetrofit: Retrofit
        private set
    /**
     * Derived from urls.host by initRetrofit; it sets the logging level and hostname verification
     * for every client except the SendGrid one, which always uses SEND_GRID.
     */
    internal lateinit var currentEnvironment: SmartHSAHostVerifier.Environment
        private set

    /**
     * Main backend client on baseUrl with the regular authentication provider, EncodingInterceptor
     * and HostInterceptor; it is private, so callers reach it only through the create methods.
     */
    private lateinit var retrofit: Retrofit
    /**
     * Cached twin of retrofit, with the same base URL and interceptors; it is assigned only when
     * isAllowcache is true during initRetrofit.
     */
    private lateinit var cacheretrofit: Retrofit
    lateinit var cachegatewayRetrofit: Retrofit
        private set
    lateinit var cachesmaRetrofit: Retrofit
        private set
    lateinit var gatewayRetrofit: Retrofit
        private set
    lateinit var smaRetrofit: Retrofit
        private set


    companion object {
        const val HEADER_CACHE_CONTROL = "Cache-Control"
        const val HEADER_PRAGMA = "Pragma"
        /**
         * One disk cache shared by the cache-backed clients of every ApiModule instance; while it
         * is null, cache(null) leaves those clients with no HTTP cache.
         */
        var cachelocal: Cache? = null
        /**
         * Read by initRetrofit, to decide whether the three cached clients are built, and by each
         * toggling create method on every call. Turning it on after initRetrofit ran with it off
         * makes those methods read an unassigned lateinit and throw.
         */
        var isAllowcache = true

        fun cacheMemory(activity: Context) {
            // Holds up to 10L * 1024 * 1024 = 10,485,760 bytes in an offlineCache folder under the
            // app cache directory. A repeat call replaces the reference, but clients already built
            // keep the Cache they were given.
            cachelocal = Cache(File(activity.cacheDir, "offlineCache"), 10L * 1024 * 1024)
        }
    }

    // Same as configureRetrofit, but backed by the offline cache and with the error handler as a network interceptor
    @Throws(
        KeyManagementException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class
    )
    private fun configureCacheRetrofit(
        baseUrl: String,
        env: SmartHSAHostVerifier.Environment,
        interceptors: List<Interceptor> = listOf(),
        networkInterceptors: List<Interceptor> = listOf()
    ): Retrofit {

        // A fresh builder on each call, so each cached Retrofit gets its own OkHttpClient,
        // dispatcher and connection pool.
        val clientBuilder = OkHttpClient.Builder()
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.setLevel(
            if (env != SmartHSAHostVerifier.Environment.PROD)
                HttpLoggingInterceptor.Level.BODY
            else HttpLoggingInterceptor.Level.NONE
        )
        // cachelocal is read at this moment, so cacheMemory must already have run for responses to
        // be stored; a later cacheMemory call does not reach this client.
        clientBuilder.cache(cachelocal)

        for (interceptor in networkInterceptors)
            clientBuilder.addNetworkInterceptor(interceptor)

        for (interceptor in interceptors)
            clientBuilder.addInterceptor(interceptor)

        // Logging is an application interceptor added after the supplied ones, so it sees requests
        // as they changed them, and it sees responses whether they come from cache or network.
        clientBuilder.addInterceptor(loggingInterceptor)
        val messageSocketTimeoutException = messages.messageSocketTimeoutException
        val messageSSLHandshakeException = messages.messageSSLHandshakeException
        val messageJsonError = messages.messageJsonError
        val messageConnectionException = messages.messageConnectionException
        // As a network interceptor, ApiErrorService runs only for calls that reach the network;
        // responses OkHttp serves from cachelocal skip it, unlike in configureRetrofit, where it
        // wraps every call.
        clientBuilder.addNetworkInterceptor(
            ApiErrorService(
                messageSocketTimeoutException,
                messageSSLHandshakeException,
                messageJsonError,
                messageConnectionException
            )
        )
        // One verifier instance serves both the hostname check and the trust manager built from
        // it, so both follow the same environment.
        val hostnameVerifier = SmartHSAHostVerifier(env)

        clientBuilder.hostnameVerifier(hostnameVerifier)

        val trustManager = BaseX509TrustManager(hostnameVerifier)

        // The new SSLContext gets no key managers, so the client presents no client certificate,
        // and BaseX509TrustManager is the only trust manager deciding server trust.
        val sslContext = SSLContext.getInstance("SSL")
        sslContext.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
        val sslSocketFactory = sslContext.socketFactory

        clientBuilder.sslSocketFactory(sslSocketFactory, trustManager)
        // Only HTTP/1.1 is offered, so HTTP/2 is never negotiated; a read that stalls for more
        // than 60 seconds fails the call.
        clientBuilder.protocols(listOf(Protocol.HTTP_1_1))
        clientBuilder.readTimeout(60, TimeUnit.SECONDS)
        val client = clientBuilder.build()

        val builder = Retrofit.Builder()
        builder.baseUrl(baseUrl)
        builder.client(client)
        // Retrofit asks converter factories in the order added and uses the first one that returns
        // a converter, so NullConverterFactory is asked first, then scalars, and lenient Moshi
        // gets only the types the first two decline.
        builder.addConverterFactory(NullConverterFactory())
        builder.addConverterFactory(ScalarsConverterFactory.create())
        builder.addConverterFactory(MoshiConverterFactory.create(MOSHI).asLenient())

        return builder.build()
    }

    @Throws(
        KeyManagementException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class
    )
    /**
     * Builds one uncached Retrofit for baseUrl. The given interceptors run as application
     * interceptors in list order, then ApiErrorService, then logging; network interceptors run
     * after them, next to the socket. Logging is BODY for every env except PROD, where it is NONE.
     * The SSL, protocol, timeout and converter setup matches configureCacheRetrofit.
     */
    private fun configureRetrofit(
        baseUrl: String,
        env: SmartHSAHostVerifier.Environment,
        interceptors: List<Interceptor> = listOf(),
        networkInterceptors: List<Interceptor> = listOf()
    ): Retrofit {

        val clientBuilder = OkHttpClient.Builder()
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.setLevel(
            if (env != SmartHSAHostVerifier.Environment.PROD)
                HttpLoggingInterceptor.Level.BODY
            else HttpLoggingInterceptor.Level.NONE
        )

        for (interceptor in networkInterceptors)
            clientBuilder.addNetworkInterceptor(interceptor)

        for (interceptor in interceptors)
            clientBuilder.addInterceptor(interceptor)

        val messageSocketTimeoutException = messages.messageSocketTimeoutException
        val messageSSLHandshakeException = messages.messageSSLHandshakeException
        val messageJsonError = messages.messageJsonError
        val messageConnectionException = messages.messageConnectionException
        // ApiErrorService comes after the caller's interceptors and before logging, so it wraps
        // the logged exchange, and exceptions thrown lower in the chain, including connection
        // errors, pass through it.
        clientBuilder.addInterceptor(
            ApiErrorService(
                messageSocketTimeoutException,
                messageSSLHandshakeException,
                messageJsonError,
                messageConnectionException
            )
        )

        // Last application interceptor, so it logs each request as changed by every interceptor
        // above it, including any headers they add.
        clientBuilder.addInterceptor(loggingInterceptor)

        val hostnameVerifier = SmartHSAHostVerifier(env)

        clientBuilder.hostnameVerifier(hostnameVerifier)

        val trustManager = BaseX509TrustManager(hostnameVerifier)

        val sslContext = SSLContext.getInstance("SSL")
        sslContext.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
        val sslSocketFactory = sslContext.socketFactory

        // Passing the trust manager together with the factory lets OkHttp use it for certificate
        // chain cleaning as well as for the handshake.
        clientBuilder.sslSocketFactory(sslSocketFactory, trustManager)
        clientBuilder.protocols(listOf(Protocol.HTTP_1_1))
        clientBuilder.readTimeout(60, TimeUnit.SECONDS)
        val client = clientBuilder.build()

        val builder = Retrofit.Builder()
        builder.baseUrl(baseUrl)
        builder.client(client)
        builder.addConverterFactory(NullConverterFactory())
        builder.addConverterFactory(ScalarsConverterFactory.create())
        builder.addConverterFactory(MoshiConverterFactory.create(MOSHI).asLenient())

        return builder.build()
    }

    /**
     * isAllowcache is read on each call, so the proxy stays bound to whichever client was chosen
     * at that moment; a later change to the flag affects only proxies created afterwards.
     */
    fun createSmaAccountsService(): SmaAccountsService {
        return (if (isAllowcache) cachesmaRetrofit else smaRetrofit).create(SmaAccountsService::class.java)
    }

    fun createApiAccountsService(): ApiAccountsService {
        // The generated ApiRetrofitAccountsService proxy is wrapped in ApiAccountsService rather
        // than returned directly, and it follows the same cache toggle.
        return ApiAccountsService((if (isAllowcache) cacheretrofit else retrofit).create(ApiRetrofitAccountsService::class.java))
    }

    fun createQuanoTixService(): QuanoTixService {
        // Always uses the uncached SMA client, whatever isAllowcache holds; DrugsService,
        // ApiHighYieldService, InsuranceService and PharmacyService do the same.
        return smaRetrofit.create(QuanoTixService::class.java)
    }

    fun createApiCardService(): ApiCardService {
        // Always uses the uncached main client, as do the SSO, challenge, handshake, product,
        // receipt, notification and registration services.
        return retrofit.create(ApiCardService::class.java)
    }

    fun createApiCardServiceGateway(): ApiCardServiceGateway {
        // Always uses the uncached gateway client, as do the receipt, transactions and
        // notification gateway services.
        return gatewayRetrofit.create(ApiCardServiceGateway::class.java)
    }

    fun createContributionsServiceGateway(): ContributionsServiceGateway {
        // Gateway services that follow the toggle use cachegatewayRetrofit, which exists only if
        // isAllowcache was on during initRetrofit.
        return (if (isAllowcache) cachegatewayRetrofit else gatewayRetrofit).create(ContributionsServiceGateway::class.java)
    }

    fun createContributionsService(): ContributionsService {
        return (if (isAllowcache) cacheretrofit else retrofit).create(ContributionsService::class.java)
    }

    fun createDrugsService(): DrugsService {
        return smaRetrofit.create(DrugsService::class.java)
    }

    fun createApiDevenirSSOService(): ApiDevenirSSOService {
        return retrofit.create(ApiDevenirSSOService::class.java)
    }

    fun createApiDependentService(): ApiDependentService {
        return (if (isAllowcache) cacheretrofit else retrofit).create(ApiDependentService::class.java)
    }

    fun createApiDependentServiceGateway(): ApiDependentServiceGateway {
        return (if (isAllowcache) cachegatewayRetrofit else gatewayRetrofit).create(ApiDependentServiceGateway::class.java)
    }

    fun createApiEmployeeActivityService(): EmployeeActivityService {
        return (if (isAllowcache) cacheretrofit else retrofit).create(EmployeeActivityService::class.java)
    }

    fun createApiEmployeeService(): ApiEmployeeService {
        return (if (isAllowcache) cacheretrofit else retrofit).create(ApiEmployeeService::class.java)
    }

    fun createEmployeeApiServiceGateway(): EmployeeApiServiceGateway {
        return (if (isAllowcache) cachegatewayRetrofit else gatewayRetrofit).create(EmployeeApiServiceGateway::class.java)
    }

    fun createApiExpenseService(): ApiExpenseService {
        return (if (isAllowcache) cacheretrofit else retrofit).create(ApiExpenseService::class.java)
    }

    fun createApiFaqService(): ApiFaqService {
        return (if (isAllowcache) cacheretrofit else retrofit).create(ApiFaqService::class.java)
    }

    fun createFundingCalculatorService(): FundingCalculatorService {
        return (if (isAllowcache) cachesmaRetrofit else smaRetrofit).create(FundingCalculatorService::class.java)
    }

    fun createHSAStatementsService(): HSAStatementsService {
        return (if (isAllowcache) cacheretrofit else retrofit).create(HSAStatementsService::class.java)
    }

    fun createHSAStatementsServiceGateway(): HSAStatementsServiceGateway {
        return (if (isAllowcache) cachegatewayRetrofit else gatewayRetrofit).create(HSAStatementsServiceGateway::class.java)
    }

    fun createHSASyreVoService(): HSASyreVoService {
        return (if (isAllowcache) cacheretrofit else retrofit).create(HSASyreVoService::class.java)
    }

    fun createHSASyreVoServiceGateway(): HSASyreVoServiceGateway {
        return (if (isAllowcache) cachegatewayRetrofit else gatewayRetrofit).create(
            HSASyreVoServiceGateway::class.java
        )
    }

    fun createHighYieldService(): ApiHighYieldService {
        return smaRetrofit.create(ApiHighYieldService::class.java)
    }

    fun createInsuranceService(): InsuranceService {
        return smaRetrofit.create(InsuranceService::class.java)
    }

    fun createApiMessageService(): ApiMessageService {
        return (if (isAllowcache) cacheretrofit else retrofit).create(ApiMessageService::class.java)
    }

    fun createOpportunitiesService(): OpportunitiesService {
        return (if (isAllowcache) cachesmaRetrofit else smaRetrofit).create(OpportunitiesService::class.java)
    }

    fun createParticipantService(): ParticipantService {
        return (if (isAllowcache) cachesmaRetrofit else smaRetrofit).create(ParticipantService::class.java)
    }

    fun createParticipantHsaService(): ParticipantHsaService {
        return (if (isAllowcache) cacheretrofit else retrofit).create(ParticipantHsaService::class.java)
    }

    fun createParticipantHsaServiceGateway(): ParticipantHsaServiceGateway {
        return (if (isAllowcache) cachegatewayRetrofit else gatewayRetrofit).create(ParticipantHsaServiceGateway::class.java)
    }

    fun createConditionsService(): ConditionsService {
        return (if (isAllowcache) cachesmaRetrofit else smaRetrofit).create(ConditionsService::class.java)
    }

    fun createApiChallengeService(): ApiChallengeService {
        return retrofit.create(ApiChallengeService::class.java)
    }

    fun createApiHandshakeService(): ApiHandshakeService {
        return retrofit.create(ApiHandshakeService::class.java)
    }

    fun createPaymentService(): PaymentService {
        return (if (isAllowcache) cachegatewayRetrofit else gatewayRetrofit).create(PaymentService::class.java)
    }

    fun createApiProductService(): ApiProductService {
        return retrofit.create(ApiProductService::class.java)
    }

    fun createPharmacyService(): PharmacyService {
        return smaRetrofit.create(PharmacyService::class.java)
    }

    fun createApiReceiptService(): ApiReceiptService {
        return retrofit.create(ApiReceiptService::class.java)
    }

    fun createApiTransactionsService(): ApiTransactionsService {
        return (if (isAllowcache) cacheretrofit else retrofit).create(ApiTransactionsService::class.java)
    }

    fun createReceiptServiceGateway(): ReceiptServiceGateway {
        return gatewayRetrofit.create(ReceiptServiceGateway::class.java)
    }

    fun createClaimsService(): ClaimsService {
        return (if (isAllowcache) cacheretrofit else retrofit).create(ClaimsService::class.java)
    }

    fun createApiUserService(): ApiUserService {
        return (if (isAllowcache) cacheretrofit else retrofit).create(ApiUserService::class.java)
    }

    fun createRepaymentService(): RepaymentService {
        return (if (isAllowcache) cacheretrofit else retrofit).create(RepaymentService::class.java)
    }

    fun createSendGridService(): ApiSendGridService {
        // Uses the SendGrid client, which carries CustomAuthHeaderInterceptor and not the user's
        // authentication provider.
        return sendGridRetrofit.create(ApiSendGridService::class.java)
    }

    fun createTransactionsServiceGateway(): TransactionsServiceGateway {
        return gatewayRetrofit.create(TransactionsServiceGateway::class.java)
    }

    fun createApiNotificationService(): ApiNotificationService {
        return retrofit.create(ApiNotificationService::class.java)
    }

    fun createApiNotificationServiceGateway(): ApiNotificationServiceGateway {
        return gatewayRetrofit.create(ApiNotificationServiceGateway::class.java)
    }

    fun createApiRegistrationService(): ApiRegistrationService {
        return retrofit.create(ApiRegistrationService::class.java)
    }

    fun createTwoFaAuthApiService(): TwoFaAuthApiService {
        // Uses the two-factor client, authenticated by the separate provider given to
        // initRetrofit.
        return twoFaRetrofit.create(TwoFaAuthApiService::class.java)
    }

    fun createViewBeneficiariesService(): ApiViewBeneficiariesService {
        return (if (isAllowcache) cacheretrofit else retrofit).create(ApiViewBeneficiariesService::class.java)
    }

    @Throws(
        KeyManagementException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class
    )
    /**
     * Must run before any create method. Each run reassigns every client, so proxies created
     * earlier keep pointing at the old clients. Both providers are added as application
     * interceptors, so requests pass through them before the interceptors listed after them, error
     * handling and logging.
     */
    fun initRetrofit(
        sendGridAuth: String,
        authenticationProvider: BaseAuthenticationProvider,
        twoFaAuthenticationProvider: BaseAuthenticationProvider
    ) {
        // The environment derived here sets the logging level and hostname verification for all
        // clients except SendGrid.
        currentEnvironment = SmartHSAHostVerifier.Environment.fromHost(urls.host)

        // Same base URL as retrofit, but authenticated by the two-factor provider and built
        // without HostInterceptor.
        twoFaRetrofit = configureRetrofit(
            urls.baseUrl,
            currentEnvironment,
            listOf(
                twoFaAuthenticationProvider,
                EncodingInterceptor()
            )
        )

        // Built with the fixed SEND_GRID environment rather than currentEnvironment, so its
        // hostname checks do not depend on urls.host; because SEND_GRID is not PROD, its logging
        // level is BODY.
        sendGridRetrofit = configureRetrofit(
            urls.sendGridUrl,
            SmartHSAHostVerifier.Environment.SEND_GRID,
            listOf(CustomAuthHeaderInterceptor(sendGridAuth))
        )

        // HostInterceptor is added only to the main client and its cached twin, built from the
        // same urls.host that chose the environment.
        retrofit = configureRetrofit(
            urls.baseUrl,
            currentEnvironment,
            listOf(
                authenticationProvider,
                EncodingInterceptor(),
                HostInterceptor(urls.host)
            )
        )

        gatewayRetrofit = configureRetrofit(
            urls.gatewayUrl,
            currentEnvironment,
            listOf(authenticationProvider, EncodingInterceptor())
        )

        // The SMA clients carry PanInterceptor, fed by the injected userInfoProvider, and
        // DeviceInterceptor in place of EncodingInterceptor.
        smaRetrofit = configureRetrofit(
            urls.smaUrl,
            currentEnvironment,
            listOf(
                authenticationProvider,
                PanInterceptor(userInfoProvider),
                DeviceInterceptor()
            )
        )

        // Checked once here; with the flag off, the three cached clients stay unassigned, and the
        // toggling create methods then work only while isAllowcache stays off.
        if (isAllowcache) {
            // Each interceptor list matches its uncached counterpart (main, gateway, SMA), so a
            // cached and an uncached service differ only in the disk cache and in where
            // ApiErrorService sits.
            cacheretrofit = configureCacheRetrofit(
                urls.baseUrl,
                currentEnvironment,
                listOf(
                    authenticationProvider,
                    EncodingInterceptor(),
                    HostInterceptor(urls.host)
                )
            )

            cachegatewayRetrofit = configureCacheRetrofit(
                urls.gatewayUrl,
                currentEnvironment,
                listOf(authenticationProvider, EncodingInterceptor())
            )

            cachesmaRetrofit = configureCacheRetrofit(
                urls.smaUrl,
                currentEnvironment,
                listOf(
                    authenticationProvider,
                    PanInterceptor(userInfoProvider),
                    DeviceInterceptor()
                )
            )
        }
    }


}
