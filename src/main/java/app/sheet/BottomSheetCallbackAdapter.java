/*
 * Stores a BottomSheetBehavior for a ViewHelper.Listener implementation and declares no methods of
 * its own.
 */
package app.sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import widget.ViewHelper;

public class BottomSheetCallbackAdapter implements ViewHelper.Listener {

  public final BottomSheetBehavior behavior;

  public BottomSheetCallbackAdapter(BottomSheetBehavior behavior) {
    this.behavior = behavior;
  }
}
