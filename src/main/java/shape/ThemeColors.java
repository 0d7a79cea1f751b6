/*
 * Resolves a theme attribute to a colour int for a view.
 */
package shape;

import android.util.TypedValue;
import android.view.View;

public final class ThemeColors {
  /** The colour that the view's theme gives the attribute. */
  public static int getColor(View view, int attr) {
    TypedValue value = new TypedValue();
    view.getContext().getTheme().resolveAttribute(attr, value, true);
    // When the attribute refers to a colour resource, resourceId is non-zero and getColor loads
    // it, so a selector yields its default colour. A literal colour leaves resourceId at 0 and the
    // ARGB value in data. An attribute the theme lacks leaves both at 0 and gives 0.
    return value.resourceId != 0 ? view.getContext().getColor(value.resourceId) : value.data;
  }
}
