/*
 * A UserAwareLoadableRequest over device identifiers that always passes true to its superclass;
 * the null check on the provider runs only after super has received it.
 */
package app.provider.search;

import app.location.DeviceIdentifiers;

public final class ParameterizedObservable<T> extends UserAwareLoadableRequest<T> {
    public ParameterizedObservable(DeviceIdentifiers parametersProvider) {
        super(parametersProvider, true);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersProvider, "parametersProvider");
    }
}
