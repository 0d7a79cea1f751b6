/*
 * Lets a drawable's outline be swapped for another ShapeModel; ShapedDrawable implements it.
 */
package shape;

/** Something drawn in a ShapeModel's outline that can take a new one. */
public interface ShapeHolder {
  void setShapeAppearanceModel(ShapeModel shapeModel);
}
