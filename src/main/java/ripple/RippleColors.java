/*
 * Gives RippleDrawable a non-null colour list, using fully transparent when no colour is supplied.
 */
package ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;

public final class RippleColors {
  /** RippleDrawable needs a colour list: no ripple colour gives a transparent ripple. */
  public static ColorStateList sanitize(ColorStateList rippleColor) {
    return rippleColor != null ? rippleColor : ColorStateList.valueOf(Color.TRANSPARENT);
  }
}
