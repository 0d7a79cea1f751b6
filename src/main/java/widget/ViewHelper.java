/*
 * Only an empty marker interface, nested in a final holder class.
 */
package widget;

public final class ViewHelper {
  /** Marks a holder of view callbacks; it has nothing to override. */
  public interface Listener {
  }
}
