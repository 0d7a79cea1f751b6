/*
 * Mutable two-value holder that compares by value. Either field may be null.
 */
package app.util;

import java.util.Objects;

public class Pair<F, S> {
  public F first;
  public S second;

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Pair)) {
      return false;
    }
    Pair p = (Pair) o;
    return Objects.equals(p.first, first) && Objects.equals(p.second, second);
  }

  @Override
  public int hashCode() {
    // Null hashes as 0, and XOR makes swapped pairs collide. For example, (a,a) hashes to 0.
    return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
  }

  @Override
  public String toString() {
    return "Pair{" + first + " " + second + "}";
  }
}
