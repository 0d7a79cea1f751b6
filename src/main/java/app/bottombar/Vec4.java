package app.bottombar;

import v1.UploadProgressListener;

public class Vec4 extends UploadProgressListener implements Cloneable {
  /**
   * Four float components, each 0.0 until assigned.
   */
  public float w, x, y, z;
}
