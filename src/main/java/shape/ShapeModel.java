/*
 * An immutable holder of one corner radius, which ShapedDrawable reads on every draw.
 */
package shape;

/** The outline of a shaped drawable: a rectangle with corners of one radius. */
public class ShapeModel {
  public final float cornerSize;

  public ShapeModel(float cornerSize) {
    this.cornerSize = cornerSize;
  }
}
