package compat;

public final class RequestCodes {
  /** Base of the request codes; the app's own codes (100 to 104) need none. */
  public static int baseCode = 0;
}
