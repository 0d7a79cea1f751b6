/*
 * Returns the fixed string that get_pw sends for selector "1".
 */
package credentials;

public final class PasswordProvider {
  /** Password 1 is kept out of this project, like passwords 2 to 5 in BridgeCommands. */
  public static String generate() {
    return "PLACEHOLDER_PASSWORD_1";
  }
}
