/*
 * Returns a fixed secret string through one static getter.
 */
package security;

public final class PasswordProvider {
  /** The decryptor's secret is kept out of this project; this placeholder stands in its place. */
  public static String getSecret() {
    return "PLACEHOLDER_SECRET";
  }
}
