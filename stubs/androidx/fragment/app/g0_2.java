// Stand-in for the shrunk holder of the build environment that PageClient reads as g0_2.d.a.
package androidx.fragment.app;

public final class g0_2 {
  public static final g0_2 d = new g0_2();

  public String a = "production";
}
