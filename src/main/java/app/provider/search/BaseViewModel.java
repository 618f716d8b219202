package app.provider.search;

import androidx.lifecycle.ViewModel;

import app.location.DeviceIdentifiers;
import fe.KClass;
import od.l_2;
import rh.Koin;
import rh.KoinApplication;
import rh.KoinComponent;
import yd.Function0;
import zd.Reflection;

/**
 * Base view model class for kotlin view models that want to access Koin dependency injection.
 */
public abstract class BaseViewModel extends ViewModel implements KoinComponent {

    /**
     * The service is looked up lazily from the Koin scope on first access.
     */
    public final l_2 serviceLazy;

    public BaseViewModel() {
        // Calls getKoin during construction, so Koin must be started before any subclass is
        // created.
        final zh.a_2 scope = getKoin().b;
        this.serviceLazy = new l_2<>(new Function0() {
            public Object invoke() {
                KClass classKey = Reflection.getOrCreateKotlinClass(DeviceIdentifiers.class);
                return scope.b(null, classKey, null);
            }
        });
    }

    @Override
    public final Koin getKoin() {
        KoinApplication koinApplication = h8.b_2.c;
        if (koinApplication == null) {
            throw new IllegalStateException("KoinApplication has not been started".toString());
        }
        return koinApplication.koin;
    }

    /**
     * Each call builds a new request bound to the same lazily resolved service.
     */
    public final <T> UserAwareLoadableRequest<T> createMutableLiveData() {
        return new UserAwareLoadableRequest<>(getService());
    }

    public final <T> ParameterizedObservable<T> createLiveData() {
        return new ParameterizedObservable<>(getService());
    }

    public final DeviceIdentifiers getService() {
        // The first call performs the Koin lookup; later calls return the same instance.
        return (DeviceIdentifiers) this.serviceLazy.getValue();
    }
}
