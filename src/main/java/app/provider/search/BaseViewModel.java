/*
 * Gives Koin-injected view models lazy access to a DeviceIdentifiers service from the global Koin
 * root scope, plus factory methods that build observable wrappers around that service. getKoin
 * reads the started global Koin application, the constructor captures its root scope, and the
 * first getService call resolves the service; every helper goes through getService.
 */
package app.provider.search;

import androidx.lifecycle.ViewModel;

import app.location.DeviceIdentifiers;
import kotlin.reflect.KClass;
import kotlin.Lazy;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.KoinComponent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * Base view model class for kotlin view models that want to access Koin dependency injection.
 */
public abstract class BaseViewModel extends ViewModel implements KoinComponent {

    public final Lazy serviceLazy;

    public BaseViewModel() {
        // getKoin runs here during construction, so Koin must be started before any subclass is
        // created or the constructor throws.
        final org.koin.core.scope.Scope scope = getKoin().getRootScope();
        this.serviceLazy = kotlin.LazyKt.lazy(new Function0() {
            public Object invoke() {
                KClass classKey = Reflection.getOrCreateKotlinClass(DeviceIdentifiers.class);
                return scope.get(classKey, null, null);
            }
        });
    }

    @Override
    public final Koin getKoin() {
        KoinApplication koinApplication = org.koin.core.context.GlobalContext.getOrNull();
        if (koinApplication == null) {
            throw new IllegalStateException("KoinApplication has not been started".toString());
        }
        return koinApplication.getKoin();
    }

    public final <T> UserAwareLoadableRequest<T> createMutableLiveData() {
        return new UserAwareLoadableRequest<>(getService(), false);
    }

    public final <T> ParameterizedObservable<T> createLiveData() {
        return new ParameterizedObservable<>(getService());
    }

    /**
     * The service is resolved from the root scope once, on first access; later calls return the
     * same cached instance.
     */
    public final DeviceIdentifiers getService() {
        return (DeviceIdentifiers) this.serviceLazy.getValue();
    }

    /** The same as createLiveData, under the name the Kotlin view models use. */
    public final <T> ParameterizedObservable<T> createObservable() {
        return createLiveData();
    }
}
