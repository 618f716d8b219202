/*
 * Date callback whose invoke only casts its argument to LocalDate, rejects null through the Kotlin
 * null check and returns Unit. INSTANCE is one shared instance.
 */
package app.calendar.listeners;

import org.threeten.bp.LocalDate;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpDateHandler
        extends Lambda
        implements Function1 {
    public static final NoOpDateHandler INSTANCE = new NoOpDateHandler();

    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((LocalDate) value, "it");
        return Unit.INSTANCE;
    }

    public NoOpDateHandler() {
        super(1);
    }
}
