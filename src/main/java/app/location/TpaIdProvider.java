/*
 * Produces the TPA id for DeviceIdentifiers' lazy value by URL-encoding
 * CharArrayDecoder.decodedSecond as UTF-8.
 */
package app.location;

import java.net.URLEncoder;

import app.common.CharArrayDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TpaIdProvider extends Lambda<String> implements Function0<String> {
    public static final TpaIdProvider INSTANCE = new TpaIdProvider();

    public TpaIdProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        try {
            return URLEncoder.encode(CharArrayDecoder.decodedSecond, "UTF-8");
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
