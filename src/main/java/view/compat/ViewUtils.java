/*
 * Chooses one version-specific ViewImpl when the class loads, testing SDK levels 29, 23 and 22 in
 * turn, and routes view operations through it. TRANSLATION_ALPHA exposes that implementation's
 * translationAlpha getter and setter as an android.util.Property, so animators can drive the value
 * through a property object. setLeftTopRightBottom forwards straight to the same IMPL.
 */
package view.compat;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewUtils {

    /**
     * Fixed in the static initializer; the checks run from the highest level down, so the first
     * match wins, for example SDK 26 gets ViewImplApi23.
     */
    public static final ViewImpl IMPL;

    public static final TranslationAlphaProperty TRANSLATION_ALPHA;

    public static class TranslationAlphaProperty extends Property<View, Float> {
        public TranslationAlphaProperty(Class cls, String str) {
            super(cls, str);
        }

        @Override // android.util.Property
        public final Float get(View view) {
            return Float.valueOf(ViewUtils.IMPL.getTranslationAlpha(view));
        }

        @Override // android.util.Property
        public final void set(View view, Float value) {
            // Unboxes the value, so set must not be given a null Float.
            ViewUtils.IMPL.setTranslationAlpha(view, value.floatValue());
        }
    }

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            IMPL = new ViewImplApi29();
        } else if (Build.VERSION.SDK_INT >= 23) {
            IMPL = new ViewImplApi23();
        } else if (Build.VERSION.SDK_INT >= 22) {
            IMPL = new ViewImplApi22();
        } else {
            IMPL = new ViewImpl();
        }
        TRANSLATION_ALPHA = new TranslationAlphaProperty(Float.class, "translationAlpha");
        // Clip-bounds property: constructed but not retained.
        new Property<View, Rect>(Rect.class, "clipBounds") {
            @Override // android.util.Property
            public final Rect get(View view) {
                return x0_2.f_2.a(view);
            }

            @Override // android.util.Property
            public final void set(View view, Rect rect) {
                x0_2.f_2.c(view, rect);
            }
        };
    }

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        IMPL.setLeftTopRightBottom(view, left, top, right, bottom);
    }
}
