/*
 * Joins path parts exactly as given, adding no separator; a null part becomes the text null.
 */
package text;

public final class StringFormatter {
  /** Joins an asset path: concat("jsdeps/", "vue.min", ".js") is "jsdeps/vue.min.js". */
  public static String concat(String prefix, String name, String extension) {
    return prefix + name + extension;
  }
}
