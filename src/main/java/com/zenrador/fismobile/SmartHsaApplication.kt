package com.zenrador.fismobile

import android.app.Application
import android.net.Uri
import api.ApiModuleFactory
import api.services.ApiServices
import com.fbas.fismobile.R
import com.zenrador.fismobile.api.interceptor.UserInfoProvider
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.context.startKoin
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import kotlin.reflect.KClass
import app.analytics.EventReporter
import app.common.AlternateAuthenticationProvider
import app.common.DefaultAuthenticationProvider
import app.location.DeviceIdentifiers
import app.location.LocationHelper
import app.location.LocationTimestamp
import app.location.LoginService
import app.provider.LoginProvider
import app.provider.search.AppMessenger
import app.provider.search.PendingActionsHolder

/**
 * The app: builds the API module for the base address set at start (the system property
 * `smarthsa.baseUrl`, else the `api_base_url` string) and starts Koin with the app's definitions.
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
        val base = System.getProperty("smarthsa.baseUrl", getString(R.string.api_base_url)).trimEnd('/')
        repoModule = ApiModuleFactory(
            ApiModuleFactory.ApiUrls(Uri.parse(base).host ?: base, "$base/", "$base/gateway/api/", "$base/gateway/api/", "$base/sendgrid/v3/mail/"),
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

    @Suppress("UNCHECKED_CAST")
    private fun Module.d(kind: Kind, type: KClass<*>, f: Any, vm: Boolean = false) = declareDefinition(
        BeanDefinition<Any>(null, null, type).also { it.definition = f as Definition<Any>; it.kind = kind; if (vm) it.setIsViewModel() }, Options())
    private fun Module.vm(type: KClass<*>, f: Any) = d(Kind.Factory, type, f, true)
    private val S = Kind.Single
    private val F = Kind.Factory

    @Suppress("UNCHECKED_CAST")
    private fun appModule() = module(override = true) {
        // Root copies of the session objects that BaseBindingActivity gets from the root scope.
        d(S, PendingActionsHolder::class, PendingActionsScopedFactory.instance)
        d(S, EventReporter::class, EventReporterScopedFactory.instance)
        d(S, AppMessenger::class, ScopedCoroutineScopeDefinition.instance)
        d(S, AlternateAuthenticationProvider::class, TwoFaAuthenticationProviderDefinition(this))
        d(S, DefaultAuthenticationProvider::class, AuthenticationProviderDefinition(this))
        d(S, DeviceIdentifiers::class, ScopedRepoDefinition.INSTANCE)
        d(S, LocationHelper::class, ScopedRepositoryDefinition.INSTANCE)
        d(S, LocationTimestamp::class, RepositoryDefinition.INSTANCE)
        d(S, LoginProvider::class, UserServiceDefinition(this))
        d(S, LoginService::class, SingleSixDependenciesDefinition.instance)
        d(S, PendingActionsHolder::class, ScopedEmptyFactory.instance)
        vm(app.login3.LoginViewModel::class, TransferViewModelDefinition.INSTANCE)
    }

    companion object {
        lateinit var instance: SmartHsaApplication

        fun get() = instance
    }
}
