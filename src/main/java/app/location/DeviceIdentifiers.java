/*
 * Holds device identifiers, each computed on first read and then cached, plus the signed-in user's
 * info, which callers must set before reading it. The hardware id comes from HardwareIdProvider,
 * and the TPA id and IP address come from shared provider singletons. kotlin.lazy with no mode
 * argument is synchronized, so concurrent first reads compute each value once.
 */
package app.location;

import android.annotation.SuppressLint;
import android.content.Context;

import com.zenrador.fismobile.repository.model.user.UserInfo;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"HardwareIds"})
public final class DeviceIdentifiers {

    public final kotlin.Lazy hardwareIdLazy;

    public final kotlin.Lazy ipAddressLazy;
    public final kotlin.Lazy tpaIdLazy;
    public UserInfo userInfo;

    public DeviceIdentifiers(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Only the hardware id needs the context, so it gets its own provider instance.
        this.hardwareIdLazy = kotlin.LazyKt.lazy(new HardwareIdProvider(context));
        this.tpaIdLazy = kotlin.LazyKt.lazy(TpaIdProvider.INSTANCE);
        this.ipAddressLazy = kotlin.LazyKt.lazy(IpAddressProvider.INSTANCE);
    }

    public final String getHardwareId() {
        Object value = this.hardwareIdLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-hardwareId>(...)");
        return (String) value;
    }

    public final String getIpAddress() {
        // Unlike the other getters, this one has no null check; it returns an empty string when no
        // address is found.
        return (String) this.ipAddressLazy.getValue();
    }

    public final String getTpaId() {
        Object value = this.tpaIdLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tpaId>(...)");
        return (String) value;
    }

    /** The signed-in user's info (getUserInfo), as the HSA contribution account form reads it. */
    public final UserInfo currentUser() {
        return getUserInfo();
    }

    public final UserInfo getUserInfo() {
        UserInfo info = userInfo;
        // Reading before userInfo is assigned fails at once instead of returning null.
        if (info == null) {
            throw new IllegalStateException("User info must be present");
        }
        return info;
    }

}
