/*
 * Draws a rounded rectangle filled with the tint colour, followed by an optional stroke inset
 * inside the same bounds. Setters write into DrawableState and call invalidateSelf so that the
 * next draw picks up the change. Each colour is chosen from its state list for the drawable's
 * current state and then scaled by the alpha given through setAlpha.
 */
package shape;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/** Fills its ShapeModel's outline with the tint colour and draws the stroke along it. */
public class ShapedDrawable extends Drawable implements ShapeHolder {
  /** What the drawable draws; the helper changes shapeModel in place. */
  public static class DrawableState {
    public ShapeModel shapeModel;
    public ColorStateList tintList;
    public float strokeWidth;
    public ColorStateList strokeColor;
    public float elevation;
  }

  public final DrawableState drawableState = new DrawableState();
  private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  /**
   * 255 is fully opaque. colorFor scales each colour's own alpha by this value.
   */
  private int alpha = 255;

  public ShapedDrawable(ShapeModel shapeModel) {
    drawableState.shapeModel = shapeModel;
    // Only the stroke paint is switched to STROKE; the fill paint keeps the default FILL style.
    strokePaint.setStyle(Paint.Style.STROKE);
  }

  /** Takes the layout direction of the context it is drawn in. */
  public void initWithContext(Context context) {
    setLayoutDirection(context.getResources().getConfiguration().getLayoutDirection());
  }

  @Override
  public void setShapeAppearanceModel(ShapeModel shapeModel) {
    drawableState.shapeModel = shapeModel;
    invalidateSelf();
  }

  @Override
  public void setTintList(ColorStateList tint) {
    drawableState.tintList = tint;
    invalidateSelf();
  }

  public void setStroke(float strokeWidth, ColorStateList strokeColor) {
    drawableState.strokeWidth = strokeWidth;
    drawableState.strokeColor = strokeColor;
    invalidateSelf();
  }

  public void setStroke(float strokeWidth, int strokeColor) {
    setStroke(strokeWidth, ColorStateList.valueOf(strokeColor));
  }

  public void setElevation(float elevation) {
    drawableState.elevation = elevation;
    invalidateSelf();
  }

  @Override
  public boolean isStateful() {
    // The drawable reports itself as stateful only when a colour list varies by state, so state
    // changes matter only in that case.
    return (drawableState.tintList != null && drawableState.tintList.isStateful())
        || (drawableState.strokeColor != null && drawableState.strokeColor.isStateful());
  }

  @Override
  protected boolean onStateChange(int[] state) {
    // Returning true tells the caller the look may have changed and needs a redraw. Colours are
    // looked up fresh in draw, so nothing here has to be updated.
    return isStateful();
  }

  @Override
  public void draw(Canvas canvas) {
    // A float copy is made so the inset below leaves getBounds unchanged.
    RectF bounds = new RectF(getBounds());
    float radius = drawableState.shapeModel.cornerSize;
    fillPaint.setColor(colorFor(drawableState.tintList));
    canvas.drawRoundRect(bounds, radius, radius, fillPaint);
    if (drawableState.strokeWidth > 0) {
      // A stroke is centred on its path, so insetting by half its width keeps it inside the
      // bounds. A width of 4 on a 100 by 40 bounds draws on the rectangle from (2,2) to (98,38).
      float half = drawableState.strokeWidth / 2;
      bounds.inset(half, half);
      strokePaint.setStrokeWidth(drawableState.strokeWidth);
      strokePaint.setColor(colorFor(drawableState.strokeColor));
      canvas.drawRoundRect(bounds, radius, radius, strokePaint);
    }
  }

  private int colorFor(ColorStateList colors) {
    // A null list gives transparent, which draws nothing. A state that the list does not cover
    // falls back to the list's default colour.
    int color = colors == null ? Color.TRANSPARENT : colors.getColorForState(getState(), colors.getDefaultColor());
    // Keeps the RGB bits and scales the colour's alpha by the drawable's alpha. For example,
    // 0x80FF0000 with alpha 128 gives 128 * 128 / 255 = 64, which is 0x40FF0000.
    return (color & 0xFFFFFF) | (Color.alpha(color) * alpha / 255) << 24;
  }

  @Override
  public void setAlpha(int alpha) {
    this.alpha = alpha;
    invalidateSelf();
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    // The fill and the stroke always share one filter.
    fillPaint.setColorFilter(colorFilter);
    strokePaint.setColorFilter(colorFilter);
  }

  @Override
  public int getOpacity() {
    // The result is always translucent, because rounded corners and transparent colours leave
    // parts of the bounds uncovered.
    return PixelFormat.TRANSLUCENT;
  }
}
