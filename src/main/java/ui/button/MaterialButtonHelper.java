/*
 * Builds and updates a MaterialButton background as a ripple drawable over an inset two-layer
 * stack. In that stack, a transparent-filled stroke layer sits beneath the tinted, stroked
 * background layer, and a white shape mask bounds the ripple. updateBackground creates the whole
 * structure from the public fields: shape, tint, stroke, insets, ripple color and elevation. The
 * getters later walk this same structure to reach the shaped layers. setShapeAppearance and
 * updateTint change the drawables already built, in place. Fields must therefore be set before
 * updateBackground for the first build to use them.
 */
package ui.button;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.waiyulou.android.R;

import ripple.RippleColors;
import shape.ShapeHolder;
import shape.ShapeModel;
import shape.ShapedDrawable;
import shape.ThemeColors;
import view.ViewHelper;

public class MaterialButtonHelper {
    /**
     * Shape given to all three drawables that updateBackground creates.
     */
    public ShapeModel shapeAppearance;

    public int elevation;
    /**
     * Insets are baked into the InsetDrawable when it is built. Changing them has no visible
     * effect until updateBackground runs again.
     */
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    public int minWidth;
    public int cornerRadius;
    public int strokeWidth;
    public ColorStateList tintList;
    public ColorStateList strokeColor;
    public PorterDuff.Mode tintMode;
    public boolean checkable;
    public Drawable rippleMask;
    public LayerDrawable layerDrawable;
    /**
     * When true, the stroke layer's outline uses the theme's colorSurface instead of transparent.
     */
    public boolean useSurfaceColor = false;
    public final MaterialButton button;
    /**
     * When true, adjustPadding leaves the background untouched and only shifts padding.
     */
    public boolean isBackgroundSet = false;
    public ColorStateList rippleColor;

    public boolean hasInitialized = false;

    public MaterialButtonHelper(@NonNull MaterialButton button, @NonNull ShapeModel shapeAppearance) {
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }
    /**
     * Pushes the new shape into the background layer, stroke layer and shape holder if they exist,
     * and invalidates the two shaped layers so they redraw. Before updateBackground has run, only
     * the field changes.
     */
    public void setShapeAppearance(@NonNull ShapeModel shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        if (getBackgroundDrawable() != null) {
            ShapedDrawable backgroundDrawable = getBackgroundDrawable();
            backgroundDrawable.drawableState.shapeModel = shapeAppearance;
            backgroundDrawable.invalidateSelf();
        }
        if (getStrokeDrawable() != null) {
            ShapedDrawable strokeDrawable = getStrokeDrawable();
            strokeDrawable.drawableState.shapeModel = shapeAppearance;
            strokeDrawable.invalidateSelf();
        }

        if (getShapeDrawable() != null) {
            getShapeDrawable().setShapeAppearanceModel(shapeAppearance);
        }
    }

    /**
     * Replaces the top and bottom insets and shifts padding by the change, so content keeps its
     * place inside the inset background. Example: if insetTop goes from 6 to 10 with padding top
     * 20, the new padding top is 20 + 10 - 6 = 24.
     */
    public final void adjustPadding(int top, int bottom) {
        int paddingStart = ViewHelper.RelativePadding.getPaddingStart(button);
        int paddingTop = button.getPaddingTop();
        int paddingEnd = ViewHelper.RelativePadding.getPaddingEnd(button);
        int paddingBottom = button.getPaddingBottom();
        // The old insets are saved before they are overwritten, because the padding shift needs
        // the difference.
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = bottom;
        this.insetTop = top;
        // The background is rebuilt because the new insets only reach the InsetDrawable at
        // construction.
        if (!isBackgroundSet) {
            updateBackground();
        }
        setPaddingRelative(paddingStart, paddingTop + top - oldInsetTop, paddingEnd, paddingBottom + bottom - oldInsetBottom);
    }

    private void setPaddingRelative(int start, int top, int end, int bottom) {
        ViewHelper.RelativePadding.setPaddingRelative(button, start, top, end, bottom);
    }

    @Nullable
    public ShapeHolder getShapeDrawable() {
        // Only returns a drawable when there are at least two layers
        return layerDrawable != null && layerDrawable.getNumberOfLayers() > 1
                ? (ShapeHolder)
                (layerDrawable.getNumberOfLayers() > 2
                        ? layerDrawable.getDrawable(2)
                        : layerDrawable.getDrawable(1))
                : null;
    }

    @Nullable
    public final ShapedDrawable getLayerDrawable(boolean stroke) {
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
            return (ShapedDrawable)
                    ((LayerDrawable) ((InsetDrawable) layerDrawable.getDrawable(0)).getDrawable())
                            .getDrawable(stroke ? 0 : 1);
        }
        return null;
    }

    @Nullable
    public ShapedDrawable getBackgroundDrawable() {
        return getLayerDrawable(false);
    }

    @Nullable
    public final ShapedDrawable getStrokeDrawable() {
        return getLayerDrawable(true);
    }

    public final void updateBackground() {
        ShapedDrawable backgroundDrawable = new ShapedDrawable(shapeAppearance);
        backgroundDrawable.initWithContext(button.getContext());
        backgroundDrawable.setTintList(tintList);
        if (tintMode != null) {
            backgroundDrawable.setTintMode(tintMode);
        }
        // The background layer draws the configured stroke color at strokeWidth.
        backgroundDrawable.setStroke(strokeWidth, strokeColor);

        ShapedDrawable strokeDrawable = new ShapedDrawable(shapeAppearance);
        // The stroke layer has no fill and only draws an outline, either surface-colored or
        // transparent.
        strokeDrawable.setTint(Color.TRANSPARENT);
        strokeDrawable.setStroke(
                strokeWidth,
                useSurfaceColor ? ThemeColors.getColor(button, R.attr.colorSurface) : Color.TRANSPARENT);

        ShapedDrawable rippleMaskDrawable = new ShapedDrawable(shapeAppearance);
        // The mask is kept in rippleMask and limits where the ripple draws. A white tint makes it
        // fully opaque.
        rippleMask = rippleMaskDrawable;
        rippleMaskDrawable.setTint(Color.WHITE);
        ColorStateList sanitizedRippleColor = RippleColors.sanitize(rippleColor);
        // The stroke layer is drawn first and the background on top. getLayerDrawable relies on
        // these indices.
        Drawable[] layers = {strokeDrawable, backgroundDrawable};
        LayerDrawable ld = new LayerDrawable(layers);
        InsetDrawable insetDrawable =
                new InsetDrawable(
                        ld,
                        insetLeft,
                        insetTop,
                        insetRight,
                        insetBottom);
        layerDrawable = new RippleDrawable(sanitizedRippleColor, insetDrawable, rippleMask);
        button.setInternalBackground(layerDrawable);
        // Elevation is applied after the new ripple is installed, by reading the background layer
        // back through the getter.
        ShapedDrawable shapeDrawable = getBackgroundDrawable();
        if (shapeDrawable != null) {
            shapeDrawable.setElevation(elevation);
        }
    }

    /**
     * Reapplies stroke width and colors to the existing layers without rebuilding them. The stroke
     * layer is refreshed only when the background layer also exists, and nothing happens before
     * updateBackground.
     */
    public final void updateTint() {
        ShapedDrawable backgroundDrawable = getBackgroundDrawable();
        ShapedDrawable strokeDrawable = getStrokeDrawable();
        if (backgroundDrawable != null) {
            backgroundDrawable.setStroke(strokeWidth, strokeColor);
            if (strokeDrawable != null) {
                strokeDrawable.setStroke(
                        strokeWidth,
                        useSurfaceColor ? ThemeColors.getColor(button, R.attr.colorSurface) : Color.TRANSPARENT);
            }
        }
    }
}
