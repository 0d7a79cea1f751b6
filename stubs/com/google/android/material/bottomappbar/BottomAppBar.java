// Stand-in for Material Components' BottomAppBar (served only as an AAR, without these shrunk
// members): V counts the running mode animations, R holds the one in progress, x ends one.
package com.google.android.material.bottomappbar;

import android.animation.Animator;

/**
 * Not a Toolbar, unlike Material's BottomAppBar.
 */
public class BottomAppBar {
  public int V;
  public Animator R;

  public static void x(BottomAppBar bar) {
    bar.V--;
  }
}
