// Stand-in for the shrunk helper that gives PageClient its asset path prefix.
package androidx.activity.result;

public final class a_2 {
  public static String j(String prefix) {
    return prefix;
  }
}
