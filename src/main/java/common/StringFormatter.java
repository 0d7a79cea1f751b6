/*
 * Starts a StringBuilder that already holds two strings.
 */
package common;

public final class StringFormatter {
  /** A builder that already holds a followed by b; callers append the rest. */
  public static StringBuilder newBuilder(String a, String b) {
    return new StringBuilder(a).append(b);
  }
}
