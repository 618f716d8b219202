package app.provider.search;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.location.DeviceIdentifiers;
import kotlin.reflect.KClass;
import kotlin.Lazy;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.KoinComponent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Base view model class for accessing Kotlin dependency injection features.
 */
public abstract class BaseKoinViewModel extends AndroidViewModel implements KoinComponent {

    public final Lazy service;

    /**
     * Koin must be started before construction, or getKoin throws.
     */
    public BaseKoinViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");

        // Scope captured once here; later lookups go through it.
        final org.koin.core.scope.Scope scope = getKoin().getRootScope();
        // The service is resolved on first use, not during construction.
        service = kotlin.LazyKt.lazy(new Function0() {
            public Object invoke() {
                KClass kClass = Reflection.getOrCreateKotlinClass(DeviceIdentifiers.class);
                return scope.get(kClass, null, null);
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

    /**
     * Creates a live data model for the provided data type.
     */
    public final <T> ParameterizedObservable<T> createLiveData() {
        return new ParameterizedObservable<>(getService());
    }

    /** The name the view models call for {@link #createLiveData()}. */
    public final <T> ParameterizedObservable<T> createObservable() {
        return createLiveData();
    }

    public final DeviceIdentifiers getService() {
        return (DeviceIdentifiers) (service).getValue();
    }

    /** The signed-in user's session (user info, tpa id): the service under the name callers use. */
    public final DeviceIdentifiers getUserSession() {
        return getService();
    }

    public final DeviceIdentifiers getParticipantInfo() {
        return getService();
    }
}
