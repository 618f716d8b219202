package app.provider.search;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.location.DeviceIdentifiers;
import fe.KClass;
import od.l_2;
import rh.Koin;
import rh.KoinApplication;
import rh.KoinComponent;
import yd.Function0;
import zd.Intrinsics;
import zd.Reflection;

/**
 * Base view model class for accessing Kotlin dependency injection features.
 */
public abstract class BaseKoinViewModel extends AndroidViewModel implements KoinComponent {

    public final l_2 service;

    /**
     * Koin must be started before construction, or getKoin throws.
     */
    public BaseKoinViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");

        // Scope captured once here; later lookups go through it.
        final zh.a_2 scope = getKoin().b;
        // The service is resolved on first use, not during construction.
        service = new l_2<>(new Function0() {
            public Object invoke() {
                KClass kClass = Reflection.getOrCreateKotlinClass(DeviceIdentifiers.class);
                return scope.b(null, kClass, null);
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
     * Creates a live data model for the provided data type.
     */
    public final <T> ParameterizedObservable<T> createLiveData() {
        return new ParameterizedObservable<>(getService());
    }

    public final DeviceIdentifiers getService() {
        return (DeviceIdentifiers) (service).getValue();
    }
}
