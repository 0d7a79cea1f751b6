/*
 * Animator listener tied to one BottomAppBar: it increments the bar's V field when an animation
 * starts. When the animation ends, it passes the bar to BottomAppBar.x and then clears R.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomAppBarAnimListener extends AnimatorListenerAdapter {

  public final BottomAppBar appBar;

  public BottomAppBarAnimListener(BottomAppBar appBar) {
    this.appBar = appBar;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    this.appBar.V++;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    BottomAppBar.x(this.appBar);
    this.appBar.R = null;
  }
}
