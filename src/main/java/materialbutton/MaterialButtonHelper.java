/*
 * Builds and keeps the background of a MaterialButton. It is a RippleDrawable whose content is an
 * InsetDrawable around a two-layer list, with the surface layer at index 0 and the shape layer at
 * index 1, and whose mask is a white shape drawable. The fields hold the style values;
 * buildBackground turns them into drawables and installs them on the button. Later calls such as
 * setShapeAppearance and updateColors find the layers again by index inside rippleDrawable. Until
 * buildBackground runs, rippleDrawable is null, so every layer lookup returns null and those
 * updates only touch the fields.
 */
package materialbutton;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;


import com.fbas.fismobile.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

public final class MaterialButtonHelper {
    public final MaterialButton button;
    public ColorStateList backgroundTint;
    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList strokeColor;
    public int strokeWidth;
    public ColorStateList rippleColor;
    public ShapeAppearanceModel shapeAppearance;

    /**
     * When true the surface layer is stroked with the theme's colorSurface, otherwise with 0, a
     * fully transparent color.
     */
    public boolean useSurfaceColor = false;

    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;

    public int cornerRadius;
    public int elevation;

    public boolean backgroundInitialized = false;

    public boolean checkable;
    public boolean pressed = false;

    public MaterialShapeDrawable shadowDrawable;
    /**
     * Root of the installed background; the layer getters reach every drawable through it, so it
     * must keep the layout buildBackground gives it.
     */
    public RippleDrawable rippleDrawable;

    public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearance) {
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }

    public final void setShapeAppearance(ShapeAppearanceModel shapeAppearance) {
        // Stored so the next buildBackground uses it, then pushed into whatever layers exist now;
        // each lookup is null-checked because none exist before the first build.
        this.shapeAppearance = shapeAppearance;

        if (getShapeLayer(false) != null) {
            getShapeLayer(false).setShapeAppearanceModel(shapeAppearance);
        }

        if (getShapeLayer(true) != null) {
            getShapeLayer(true).setShapeAppearanceModel(shapeAppearance);
        }

        if (getInnerLayer() != null) {
            getInnerLayer().setShapeAppearanceModel(shapeAppearance);
        }
    }

    // Layer 1 of the inset layer list is the main shape, layer 0 the surface layer
    public final MaterialShapeDrawable getShapeLayer(boolean hasShadow) {
        MaterialShapeDrawable shapeLayer = null;
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {
            // The casts rely on ripple layer 0 being the InsetDrawable around the LayerDrawable
            // from buildBackground; any other layout throws ClassCastException.
            shapeLayer = (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!hasShadow ? 1 : 0);
        }

        return shapeLayer;
    }

    public final Shapeable getInnerLayer() {
        Shapeable innerLayer = null;
        // With the drawables from buildBackground the ripple has two layers, content and mask, so
        // this returns the mask shadowDrawable; a third layer, if present, is taken instead.
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
            innerLayer = (Shapeable) (rippleDrawable.getNumberOfLayers() > 2 ?
               (rippleDrawable.getDrawable(2)) :
               (rippleDrawable.getDrawable(1)));
        }

        return innerLayer;
    }

    public final void updateInsets(int top, int bottom) {
        View buttonView = button;

        int paddingStart = ViewCompat.Api17Impl.getPaddingStart(buttonView);
        int paddingTop = buttonView.getPaddingTop();

        int paddingEnd = ViewCompat.Api17Impl.getPaddingEnd(buttonView);
        int paddingBottom = buttonView.getPaddingBottom();

        // Old values are kept so padding changes only by the difference. Example: insetRight goes
        // from 0 to 6 with paddingTop 10, so the new top padding is 16; bottom works the same way
        // with insetBottom.
        int oldInsetRight = insetRight;
        int oldInsetBottom = insetBottom;

        insetBottom = bottom;
        // The top argument is stored in insetRight, which buildBackground passes in the
        // InsetDrawable's top-inset position.
        insetRight = top;

        // Rebuilds while backgroundInitialized is false, so the new inset reaches a fresh
        // InsetDrawable; otherwise only the padding moves.
        if (!backgroundInitialized) {
            buildBackground();
        }

        // Relative padding keeps start and end as they were for both layout directions; only top
        // and bottom change.
        ViewCompat.Api17Impl.setPaddingRelative(buttonView,
           paddingStart,
           paddingTop + (this.insetRight - oldInsetRight),
           paddingEnd,
           paddingBottom + (this.insetBottom - oldInsetBottom));
    }

    public final void buildBackground() {
        MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable(shapeAppearance);
        shapeDrawable.initializeElevationOverlay(button.getContext());

        DrawableCompat.Api21Impl.setTintList(shapeDrawable, backgroundTint);

        // The tint mode is applied only when set, leaving the drawable's default mode otherwise.
        if (backgroundTintMode != null) {
            DrawableCompat.Api21Impl.setTintMode(shapeDrawable, backgroundTintMode);
        }

        // The stroke width is written straight into drawableState, which does not redraw by
        // itself, hence invalidateSelf.
        shapeDrawable.drawableState.strokeWidth = cornerRadius;
        shapeDrawable.invalidateSelf();
        // This is a reference comparison: onStateChange runs only for a different ColorStateList
        // object, re-resolving the stroke color for the current state.
        if (shapeDrawable.drawableState.strokeColor != strokeColor) {
            shapeDrawable.drawableState.strokeColor = strokeColor;
            shapeDrawable.onStateChange(shapeDrawable.getState());
        }

        // Surface layer under the shape, stroked with the surface color when enabled
        MaterialShapeDrawable surfaceDrawable = new MaterialShapeDrawable(shapeAppearance);
        // Tint 0 makes the surface fill fully transparent, so only its stroke can show.
        surfaceDrawable.setTint(0);
        int surfaceStrokeColor = useSurfaceColor ? com.google.android.material.color.MaterialColors.getColor(button, R.attr.colorSurface) : 0;
        surfaceDrawable.drawableState.strokeWidth = cornerRadius;
        surfaceDrawable.invalidateSelf();
        ColorStateList surfaceStrokeColors = ColorStateList.valueOf(surfaceStrokeColor);
        if (surfaceDrawable.drawableState.strokeColor != surfaceStrokeColors) {
            surfaceDrawable.drawableState.strokeColor = surfaceStrokeColors;
            surfaceDrawable.onStateChange(surfaceDrawable.getState());
        }

        shadowDrawable = new MaterialShapeDrawable(shapeAppearance);
        // Tint -1 is opaque white, with all ARGB bits set; as the ripple mask it limits the ripple
        // to the shape.
        DrawableCompat.Api21Impl.setTint(shadowDrawable, -1);

        ColorStateList rippleColorStateList = RippleUtils.sanitizeRippleDrawableColor(rippleColor);
        LayerDrawable layerDrawable =
           new LayerDrawable(new Drawable[]{surfaceDrawable, shapeDrawable});

        InsetDrawable insetLayerDrawable =
           new InsetDrawable(layerDrawable, insetLeft, insetRight, insetTop, insetBottom);

        // The content is the inset layer list and the mask is shadowDrawable; getShapeLayer and
        // getInnerLayer depend on exactly this nesting.
        rippleDrawable = new RippleDrawable(rippleColorStateList, insetLayerDrawable, shadowDrawable);

        button.setInternalBackground(rippleDrawable);

        MaterialShapeDrawable shapeLayer = getShapeLayer(false);

        if (shapeLayer != null) {
            // Elevation goes on the shape layer only, the one whose elevation overlay was
            // initialized.
            shapeLayer.setElevation(elevation);
        }
    }

    public final void updateColors() {
        // Before the first buildBackground both lookups return null and this method does nothing.
        MaterialShapeDrawable shapeLayer = getShapeLayer(false);
        MaterialShapeDrawable surfaceLayer = getShapeLayer(true);

        if (shapeLayer != null) {
            shapeLayer.drawableState.strokeWidth = cornerRadius;
            shapeLayer.invalidateSelf();
            if (shapeLayer.drawableState.strokeColor != strokeColor) {
                shapeLayer.drawableState.strokeColor = strokeColor;
                shapeLayer.onStateChange(shapeLayer.getState());
            }

            // The surface stroke is refreshed only together with the shape layer, so changes to
            // useSurfaceColor and cornerRadius reach both layers in one call.
            if (surfaceLayer != null) {
                int surfaceStrokeColor = useSurfaceColor ? com.google.android.material.color.MaterialColors.getColor(button, R.attr.colorSurface) : 0;
                surfaceLayer.drawableState.strokeWidth = cornerRadius;
                surfaceLayer.invalidateSelf();
                ColorStateList surfaceStrokeColors = ColorStateList.valueOf(surfaceStrokeColor);
                if (surfaceLayer.drawableState.strokeColor != surfaceStrokeColors) {
                    surfaceLayer.drawableState.strokeColor = surfaceStrokeColors;
                    surfaceLayer.onStateChange(surfaceLayer.getState());
                }
            }
        }
    }
}
