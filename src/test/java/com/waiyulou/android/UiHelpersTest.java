/*
 * Exercises small helpers directly: colour and drawable loading with its cache, a button's layered
 * background, a bottom bar animation listener, a bottom sheet command, a fixed-size object pool
 * and Pair equality. Each test still gets a started activity from RunningAppTest, which serves
 * here only as a Context, a theme and a window.
 */
package com.waiyulou.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;

import org.junit.Test;

import app.bottombar.BottomAppBarAnimListener;
import app.colors.ResourceColorLoader;
import app.sheet.BottomSheetStateListener;
import app.util.Pair;
import app.util.SynchronizedPool;
import command.ViewCommand;
import res.ResourceCache;
import shape.ShapeModel;
import shape.ShapedDrawable;
import ui.button.MaterialButtonHelper;

public class UiHelpersTest extends RunningAppTest {
  @Test
  public void selectorColoursAreCachedAndPlainColoursGoToTheFramework() {
    // A framework selector, so it has more than one state.
    int selector = android.R.color.primary_text_light;
    ColorStateList first = ResourceColorLoader.loadColorStateList(activity, selector);
    assertTrue(first.isStateful());
    // The second load returns the same object, so stateful lists are cached.
    assertSame(first, ResourceColorLoader.loadColorStateList(activity, selector));

    int black = android.R.color.black;
    assertEquals(Color.BLACK, ResourceColorLoader.loadColorStateList(activity, black).getDefaultColor());
    // The cache is keyed by Resources and Theme together, so another theme would get its own map.
    ResourceCache.CacheKey key = new ResourceCache.CacheKey(activity.getResources(), activity.getTheme());
    // A plain colour is not stored; get(key) must find the map that the selector load created, or
    // this line throws NullPointerException.
    assertNull(ResourceCache.caches.get(key).get(black));

    assertNotNull(ResourceColorLoader.loadDrawable(activity, android.R.drawable.ic_delete));
  }

  @Test
  public void buttonBackgroundLayersShapePaddingAndTint() {
    MaterialButton button = new MaterialButton(activity);
    MaterialButtonHelper helper = new MaterialButtonHelper(button, new ShapeModel(8));
    helper.tintList = ColorStateList.valueOf(Color.BLUE);
    helper.strokeColor = ColorStateList.valueOf(Color.RED);
    helper.cornerRadius = 3;
    helper.strokeWidth = 2;
    helper.elevation = 4;
    helper.insetTop = 6;
    helper.insetBottom = 6;
    // The settings above take effect only when updateBackground builds the background, so it runs
    // after all fields are set.
    helper.updateBackground();

    RippleDrawable ripple = (RippleDrawable) button.getBackground();
    // The ripple's first layer is an inset wrapping a two-layer drawable, with the stroke below
    // and the fill above; its second layer is the shape drawable.
    LayerDrawable layers = (LayerDrawable) ((InsetDrawable) ripple.getDrawable(0)).getDrawable();
    ShapedDrawable stroke = helper.getStrokeDrawable();
    ShapedDrawable fill = helper.getBackgroundDrawable();
    assertSame(stroke, layers.getDrawable(0));
    assertSame(fill, layers.getDrawable(1));
    assertSame(ripple.getDrawable(1), helper.getShapeDrawable());
    assertEquals(helper.tintList, fill.drawableState.tintList);
    assertEquals(helper.strokeColor, fill.drawableState.strokeColor);
    // Both layers get the stroke width 2.
    assertEquals(2f, fill.drawableState.strokeWidth, 0f);
    assertEquals(2f, stroke.drawableState.strokeWidth, 0f);
    assertEquals(4f, fill.drawableState.elevation, 0f);
    // The stroke layer draws a transparent stroke, while the fill layer carries the red stroke
    // colour.
    assertEquals(Color.TRANSPARENT, stroke.drawableState.strokeColor.getDefaultColor());

    ShapeModel round = new ShapeModel(20);
    // A new shape reaches all three drawables in place.
    helper.setShapeAppearance(round);
    assertSame(round, fill.drawableState.shapeModel);
    assertSame(round, stroke.drawableState.shapeModel);
    assertSame(round, ((ShapedDrawable) helper.getShapeDrawable()).drawableState.shapeModel);
    // A shape change does not rebuild the background.
    assertSame(ripple, button.getBackground());

    button.setPadding(0, 12, 0, 12);
    helper.adjustPadding(10, 6);
    // With both insets at 6, adjustPadding(10, 6) is expected to move the top padding by 10 minus
    // 6, from 12 to 16, and the bottom by 6 minus 6, leaving 12.
    assertEquals(16, button.getPaddingTop());
    assertEquals(12, button.getPaddingBottom());

    helper.useSurfaceColor = true;
    helper.updateTint();
    // With useSurfaceColor set, updateTint turns the stroke layer's transparent stroke white in
    // this theme.
    assertEquals(Color.WHITE, helper.getStrokeDrawable().drawableState.strokeColor.getDefaultColor());
  }

  @Test
  public void bottomBarAnimationAndSheetCommand() {
    BottomAppBar bar = new BottomAppBar();
    ValueAnimator animator = ValueAnimator.ofInt(0, 1);
    bar.R = animator;
    BottomAppBarAnimListener listener = new BottomAppBarAnimListener(bar);
    listener.onAnimationStart(animator);
    assertEquals(1, bar.V);
    listener.onAnimationEnd(animator);
    assertEquals(0, bar.V);
    assertNull(bar.R);

    BottomSheetBehavior behavior = new BottomSheetBehavior();
    // perform returns true and moves the behaviour to the state given to the listener, 3 here.
    assertTrue(new BottomSheetStateListener(behavior, 3).perform(activity.getWindow().getDecorView(),
        new ViewCommand.Arguments()));
    assertEquals(3, behavior.state);
  }

  @Test
  public void poolKeepsUpToItsSizeAndRefusesDoubleRelease() {
    // Capacity is 2, so a third release is refused with false.
    SynchronizedPool<Object> pool = new SynchronizedPool<>(2);
    Object a = new Object();
    Object b = new Object();
    assertNull(pool.acquire());
    assertTrue(pool.release(a));
    // Releasing an object that is already pooled throws IllegalStateException instead of storing
    // it twice.
    assertThrows(IllegalStateException.class, () -> pool.release(a));
    assertTrue(pool.release(b));
    assertFalse(pool.release(new Object()));
    // Objects come back last in, first out: b, then a, then null once the pool is empty.
    assertSame(b, pool.acquire());
    assertSame(a, pool.acquire());
    assertNull(pool.acquire());
  }

  @Test
  public void pairsCompareByValueWithNulls() {
    // Unset fields are null and still compare equal.
    Pair<String, Integer> one = new Pair<>();
    one.first = "a";
    Pair<String, Integer> two = new Pair<>();
    two.first = "a";
    assertEquals(one, two);
    // Equal pairs must give equal hash codes.
    assertEquals(one.hashCode(), two.hashCode());
    two.second = 1;
    assertFalse(one.equals(two));
  }
}
