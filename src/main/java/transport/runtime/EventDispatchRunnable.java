/*
 * Runnable that does one of two jobs, chosen by mode. Mode 0 comes from DefaultScheduler.schedule
 * and dispatches one event to its registered backend. Mode 1 fills the envelope's metadata with
 * owner ids, a detail string, the event name, cached system locale tags and a field value, then
 * hands the envelope to owner.c. The four Object fields are shared between the modes and cast back
 * in run according to mode.
 */
package transport.runtime;

import android.content.res.Resources;

import b8.o_2;

import j0.e_2;

import java.util.Arrays;
import java.util.Locale;
import java.util.logging.Logger;

import k7.g_2;

import n7.k_2;

import o7.l_2;

import app.encoding.a8_2;
import app.encoding.d1_2;
import app.encoding.ga_2;
import app.encoding.ha_2;
import app.encoding.jb_2;
import app.encoding.q0_2;
import app.encoding.r8_2;
import app.encoding.s0_2;

import r7.i_2;

public final class EventDispatchRunnable implements Runnable {
    /**
     * 0 for scheduler dispatch and 1 for envelope metadata. run treats any value other than 0 as
     * mode 1.
     */
    public final int mode;
    public final Object target;
    public final Object event;

    public final Object context;
    public final Object extra;
    /**
     * In mode 0, target holds the scheduler, event holds the event, context holds the payload and
     * extra holds the e_2.c callback.
     */
    public EventDispatchRunnable(DefaultScheduler defaultScheduler, n7.c_2 event, n7.a_2 payload) {
        e_2 callback = e_2.c;
        mode = 0;
        this.target = defaultScheduler;
        this.event = event;
        this.extra = callback;
        this.context = payload;
    }

    /**
     * In mode 1, target holds the owner, context holds the envelope, event holds the details and
     * extra holds the event name.
     */
    public EventDispatchRunnable(jb_2 owner, i_2 envelope, r8_2 details, String eventName) {
        mode = 1;
        target = owner;
        context = envelope;
        event = details;
        extra = eventName;
    }

    @Override
    public final void run() {
        int currentMode = mode;
        switch (currentMode) {
            case 0: {
                DefaultScheduler defaultScheduler = (DefaultScheduler) target;
                k_2 scheduledEvent = (k_2) event;
                g_2 callback = (g_2) extra;
                n7.g_2 eventPayload = (n7.g_2) context;
                Logger logger = DefaultScheduler.LOGGER;
                try {
                    // The backend is looked up by the event's b() key, and an unknown key yields
                    // null.
                    l_2 backend = defaultScheduler.eventStore.a(scheduledEvent.b());
                    if (backend == null) {
                        String message = String.format("Transport backend '%s' is not registered", scheduledEvent.b());
                        logger.warning(message);
                        new IllegalArgumentException(message);
                    } else {
                        // The backend converts the payload first. The guard then receives an
                        // n7.l_2 built from this scheduler, the event and the converted payload.
                        defaultScheduler.guard.a(new n7.l_2(defaultScheduler, scheduledEvent, backend.a(eventPayload)));
                    }
                    callback.getClass();
                    return;
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.getClass();
                    return;
                }
            }
            default: {
                jb_2 owner = (jb_2) target;
                i_2 envelope = (i_2) context;
                r8_2 details = (r8_2) event;
                String eventName = (String) extra;
                owner.getClass();
                a8_2 wrapper = (a8_2) envelope.g;
                wrapper.g = details;
                ha_2 info = (ha_2) wrapper.f;
                // Stays "NA" when there is no info or when its value is null or empty.
                String detail = "NA";
                if (info != null) {
                    int marker = q8.l_2.a;
                    String value = info.d;
                    if (value != null && !value.isEmpty()) {
                        o_2.e(value);
                        detail = value;
                    }
                }
                ga_2 metadata = new ga_2();
                metadata.a = owner.a;
                metadata.b = owner.b;
                d1_2 encodedString;
                // The locale list is built once and stored in the static jb_2.k under a class
                // lock, so concurrent runs build it at most once and later runs reuse it.
                synchronized (jb_2.class) {
                    encodedString = jb_2.k;
                    if (encodedString == null) {
                        b1.k_2 locales = b1.e_2.a(Resources.getSystem().getConfiguration());
                        Object[] strings = new Object[4];
                        int count = 0;
                        // Copies each system locale's language tag, in list order, into a growable
                        // array.
                        for (int index = 0; index < locales.a.size(); index++) {
                            Locale locale = locales.a.get(index);
                            b8.i_2 converter = zb.c_2.a;
                            String languageTag = locale.toLanguageTag();
                            languageTag.getClass();
                            int newCount = count + 1;
                            int capacity = strings.length;
                            // grow the backing array when it is full
                            if (capacity < newCount) {
                                // Grows by about 1.5× plus 1: capacity 4 becomes 7 when a fifth
                                // tag arrives. If that is still short, the next power of two at or
                                // above newCount is used, and an overflow to a negative value
                                // clamps to Integer.MAX_VALUE.
                                int newCapacity = capacity + (capacity >> 1) + 1;
                                if (newCapacity < newCount) {
                                    int highestBit = Integer.highestOneBit(newCount - 1);
                                    newCapacity = highestBit + highestBit;
                                }
                                if (newCapacity < 0) {
                                    newCapacity = Integer.MAX_VALUE;
                                }
                                strings = Arrays.copyOf(strings, newCapacity);
                            }
                            strings[count] = languageTag;
                            count = newCount;
                        }
                        q0_2 encodedStringTag = s0_2.g;
                        // With no locales, the shared d1_2.j instance is used instead of a new
                        // one.
                        encodedString = count == 0 ? d1_2.j : new d1_2(count, strings);
                        jb_2.k = encodedString;
                    }
                }
                metadata.e = encodedString;
                metadata.h = Boolean.TRUE;
                metadata.d = detail;
                metadata.c = eventName;
                // Uses owner.f's stored value when owner.f.h() is true, and otherwise falls back
                // to owner.d.a().
                String fieldValue = owner.f.h() ? (String) owner.f.f() : owner.d.a();
                metadata.f = fieldValue;
                // The mask clears the sign bit, so the value 10 stays 10.
                metadata.j = Integer.valueOf(10).intValue() & 0x7FFFFFFF;
                metadata.k = owner.h;
                envelope.h = metadata;
                owner.c.a(envelope);
                return;
            }
        }
    }
}
