// Stand-in for Material Components' BottomSheetBehavior (served only as an AAR, without the shrunk
// member A): A sets the sheet's state.
package com.google.android.material.bottomsheet;

/**
 * Not a CoordinatorLayout.Behavior, unlike the library's class.
 */
public class BottomSheetBehavior {
  public int state;

  public void A(int state) {
    this.state = state;
  }
}
