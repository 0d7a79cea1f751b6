/*
 * Static wrappers that read and set a view's start and end padding through the framework View
 * methods, so start and end follow the layout direction while top and bottom stay fixed.
 */
package view;

import android.view.View;

public final class ViewHelper {
  /** Padding by start and end, which follow the layout direction. */
  public static final class RelativePadding {
    public static int getPaddingStart(View view) {
      return view.getPaddingStart();
    }

    public static int getPaddingEnd(View view) {
      return view.getPaddingEnd();
    }

    public static void setPaddingRelative(View view, int start, int top, int end, int bottom) {
      view.setPaddingRelative(start, top, end, bottom);
    }
  }
}
