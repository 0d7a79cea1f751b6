/*
 * ViewCommand that ignores its view and arguments, passes the state fixed at construction to the
 * behavior's A method, and always reports success.
 */
package app.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import command.ViewCommand;

public class BottomSheetStateListener implements ViewCommand {

  public final BottomSheetBehavior behavior;
  public final int state;

  public BottomSheetStateListener(BottomSheetBehavior behavior, int state) {
    this.behavior = behavior;
    this.state = state;
  }

  @Override
  public boolean perform(View view, ViewCommand.Arguments arguments) {
    this.behavior.A(this.state);
    return true;
  }
}
