/*
 * Vec subclass with four public float fields and the Cloneable marker.
 */
package app.bottombar;

import v1.Vec;

public class Vec4 extends Vec implements Cloneable {
  public float w, x, y, z;
}
