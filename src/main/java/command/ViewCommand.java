/*
 * Declares a one-method action on a view, together with an empty argument holder.
 */
package command;

import android.view.View;

/** An accessibility command on a view; perform returns whether it was handled. */
public interface ViewCommand {
  boolean perform(View view, Arguments arguments);

  /** The command's arguments; the app's commands take none. */
  class Arguments {
  }
}
