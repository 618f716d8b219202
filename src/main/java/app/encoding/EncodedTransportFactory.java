/*
 * Sends TransportEvent objects through one of two Provider-wrapped transports built from a single
 * runtime factory. The constructor initializes TransportRuntime with the context and asks it for a
 * factory for the default registry. It always creates the default provider and creates the JSON
 * provider only when the registry lists json among its supported encodings. send chooses a
 * provider from config.getCount() and passes it an Event built by buildEvent.
 */
package app.encoding;

import android.content.Context;
import destinations.TransportRegistry;
import events.TransportEvent;
import providers.Provider;
import runtime.LocationTaskCallable;
import runtime.TransportRuntime;
import suppliers.DefaultTransportFactory;
import suppliers.JsonTransportFactory;
import event.Encoding;
import event.Event;
import event.Priority;
import transport.Transport;

public final class EncodedTransportFactory implements TransactionsBinding {
    public final ItemInfo config;
    public final Provider defaultTransport;
    /**
     * Stays null when json is not a supported encoding. send checks for this and returns without
     * sending.
     */
    public Provider jsonTransport;

    public EncodedTransportFactory(Context context, ItemInfo config2) {
        this.config = config2;
        TransportRegistry transportRegistry = TransportRegistry.DEFAULT;
        // The runtime is initialized with the context before getInstance is used to create the
        // factory.
        TransportRuntime.initialize(context);
        LocationTaskCallable factory = TransportRuntime.getInstance().createFactory(transportRegistry);
        if (TransportRegistry.SUPPORTED_ENCODINGS.contains(new Encoding("json"))) {
            this.jsonTransport = new Provider(new JsonTransportFactory(factory, 1));
        }
        this.defaultTransport = new Provider(new DefaultTransportFactory(factory, 1));
    }

    /**
     * Encodes the event using the config count. A non-zero se.flag gives DEFAULT priority and zero
     * gives VERY_LOW.
     */
    public static Event buildEvent(ItemInfo itemInfo, TransportEvent se) {
        byte[] encode = se.encode(itemInfo.getCount());
        if (se.flag != 0) {
            return new Event(encode, Priority.DEFAULT);
        }
        return new Event(encode, Priority.VERY_LOW);
    }

    @Override
    public final void send(TransportEvent se) {
        Provider provider;
        // A non-zero count selects the default provider. A zero count needs the JSON provider, and
        // the event is dropped if that provider was never created.
        if (this.config.getCount() != 0) {
            provider = this.defaultTransport;
        } else if (this.jsonTransport == null) {
            return;
        } else {
            provider = this.jsonTransport;
        }
        ((Transport) provider.get()).send(buildEvent(this.config, se));
    }
}
