/*
 * Finds a local IP address as text for DeviceIdentifiers' lazy value. It walks network interfaces
 * in the order the system lists them and takes the first interface that has any non-loopback
 * address. It then lists that interface's addresses again and returns the first non-loopback one,
 * with any IPv6 scope suffix removed. The result is an empty string when no interface qualifies,
 * and it can be IPv4 or IPv6, depending on which address is listed first.
 */
package app.location;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IpAddressProvider extends Lambda<String> implements Function0<String> {
    public static final IpAddressProvider INSTANCE = new IpAddressProvider();

    public IpAddressProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            Intrinsics.checkNotNullExpressionValue(networkInterfaces, "getNetworkInterfaces()");
            // The Kotlin sequence wrappers only adapt the Enumeration to an Iterator; nothing is
            // filtered here.
            Iterator it = kotlin.sequences.SequencesKt.asSequence(kotlin.collections.CollectionsKt.iterator(networkInterfaces)).iterator();
            // First interface that has a non-loopback address
            Object networkInterface;
            while (true) {
                if (!it.hasNext()) {
                    networkInterface = null;
                    break;
                }
                Object next = it.next();
                Enumeration<InetAddress> inetAddresses2 = ((NetworkInterface) next).getInetAddresses();
                Intrinsics.checkNotNullExpressionValue(inetAddresses2, "addresses");
                Iterator it2 = kotlin.sequences.SequencesKt.asSequence(kotlin.collections.CollectionsKt.iterator(inetAddresses2)).iterator();
                Object nonLoopbackAddress = null;
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    if (!((InetAddress) next2).isLoopbackAddress()) {
                        nonLoopbackAddress = next2;
                        break;
                    }
                }
                if (nonLoopbackAddress != null) {
                    networkInterface = next;
                    break;
                }
            }
            NetworkInterface networkInterface2 = (NetworkInterface) networkInterface;
            if (networkInterface2 != null) {
                // Addresses are enumerated a second time because the first pass kept only the
                // interface, not the address.
                Enumeration<InetAddress> inetAddresses3 = networkInterface2.getInetAddresses();
                Intrinsics.checkNotNullExpressionValue(inetAddresses3, "nInterface.inetAddresses");
                Iterator it3 = kotlin.sequences.SequencesKt.asSequence(kotlin.collections.CollectionsKt.iterator(inetAddresses3)).iterator();
                Object address;
                while (true) {
                    if (!it3.hasNext()) {
                        address = null;
                        break;
                    }
                    address = it3.next();
                    if (!((InetAddress) address).isLoopbackAddress()) {
                        break;
                    }
                }
                InetAddress inetAddress = (InetAddress) address;
                String hostAddress = inetAddress != null ? inetAddress.getHostAddress() : null;
                // Strip the IPv6 scope suffix
                if (hostAddress != null && kotlin.text.StringsKt.contains(hostAddress, '%', false)) {
                    // Example: "fe80::1%wlan0" becomes "fe80::1", cut at the first percent sign.
                    hostAddress = hostAddress.substring(0, kotlin.text.StringsKt.indexOf(hostAddress, '%', 0, false));
                    Intrinsics.checkNotNullExpressionValue(hostAddress, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    return hostAddress;
                }
                if (hostAddress != null) {
                    return hostAddress;
                }
            }
            return "";
        } catch (Throwable th) {
            // Any failure, including the checked SocketException that getNetworkInterfaces can
            // throw, is passed on as is, without wrapping.
            throw rethrow$(th);
        }
    }

    /**
     * Casting to the type parameter lets a checked exception leave without a throws clause. The
     * RuntimeException return type lets callers write throw rethrow$(th), though the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
