/*
 * Supplies a do-nothing clock and frame clock, along with a static argument check for type
 * equality. BufferSlice's constructor fills the shared instance field the first time a slice is
 * built, so code that reads it after any slice exists gets a single object. The clock methods keep
 * no state: now reports wall-clock milliseconds, draw always reports success, the two setters
 * return the same object for chaining, and reset and destroy do nothing. typesEqual rejects a null
 * argument through throwNotNullArgument before it calls equals.
 */
package app.graphics;

import android.graphics.Canvas;

import drawing.FrameClock;

import kotlinx.coroutines.internal.Symbol;

import timing.Clock;

import types.KotlinType;

public final class NullFrameClock implements Clock, FrameClock {
    public static final Symbol nullMarker = new Symbol("NULL");
    public static NullFrameClock instance;

    public NullFrameClock() {}

    public NullFrameClock(Object unused) {}

    /**
     * Returns kotlinType.equals(kotlinType2) once both are non-null. A null first argument reports
     * code 3 and a null second one code 4, so the thrown message names parameter 'a' or 'b' of
     * assertEqualTypeConstructors.
     */
    public static boolean typesEqual(KotlinType kotlinType, KotlinType kotlinType2)
    {
        if (kotlinType == null)
        {
            throwNotNullArgument(3);
            throw null;
        }
        else if (kotlinType2 == null)
        {
            throwNotNullArgument(4);
            throw null;
        }
        else
        {
            return kotlinType.equals(
                    kotlinType2);
        }
    }

    /**
     * Always throws IllegalArgumentException. The first switch picks the parameter name from the
     * code and the second picks the method name. For example, 5 gives 'subtype' and assertSubtype,
     * while 3 falls to the default name 'a' and maps to assertEqualTypeConstructors.
     */
    public static void throwNotNullArgument(int i)
    {
        Object[] objArr = new Object[3];
        switch (i)
        {
            case 1:
            case 4:
                objArr[0] = "b";
                break;
            case 2:
            case 7:
                objArr[0] = "typeCheckingProcedure";
                break;
            case 5:
            case 10:
                objArr[0] = "subtype";
                break;
            case 6:
            case 11:
                objArr[0] = "supertype";
                break;
            case 8:
                objArr[0] = "type";
                break;
            case 9:
                objArr[0] = "typeProjection";
                break;
            default:
                objArr[0] = "a";
                break;
        }
        objArr[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl";
        switch (i)
        {
            case 3:
            case 4:
                objArr[2] = "assertEqualTypeConstructors";
                break;
            case 5:
            case 6:
            case 7:
                objArr[2] = "assertSubtype";
                break;
            case 8:
            case 9:
                objArr[2] = "capture";
                break;
            case 10:
            case 11:
                objArr[2] = "noCorrespondingSupertype";
                break;
            default:
                objArr[2] = "assertEqualTypes";
                break;
        }
        throw new IllegalArgumentException(String.format(
                "Argument for @NotNull parameter '%s' of %s.%s must not be null",
                objArr));
    }

    @Override
    public void reset() {}

    @Override
    public long now() {
        return System.currentTimeMillis();
    }

    @Override
    public boolean draw(Canvas canvas) {
        return true;
    }

    @Override
    public FrameClock setVisible(boolean visible) {
        return this;
    }


    @Override
    public void destroy()
    {

    }

    @Override
    public FrameClock setActive(boolean active) {
        return this;
    }
}
