/*
 * Holds the static shared state for caching colour lists: a weak map from Resources-and-Theme keys
 * to int-keyed SparseArrays of entries, a lock object and a per-thread TypedValue.
 */
package res;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.Objects;
import java.util.WeakHashMap;

/** The colour lists that app.colors.ResourceColorLoader inflated, per Resources and Theme. */
public final class ResourceCache {
  /**
   * Each thread gets its own TypedValue, so it needs no lock. It holds null until a thread sets
   * one.
   */
  public static final ThreadLocal<TypedValue> typedValue = new ThreadLocal<>();
  /**
   * The object to synchronize on around caches, because WeakHashMap is not synchronized.
   */
  public static final Object lock = new Object();
  /**
   * A map entry goes away once its CacheKey is no longer strongly reachable elsewhere.
   */
  public static final WeakHashMap<CacheKey, SparseArray<CacheEntry>> caches = new WeakHashMap<>(0);

  public static final class CacheKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public CacheKey(Resources resources, Resources.Theme theme) {
      this.resources = resources;
      this.theme = theme;
    }

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof CacheKey)) {
        return false;
      }
      CacheKey other = (CacheKey) o;
      // theme may be null and is compared through Objects.equals, but resources must be non-null
      // or equals throws.
      return resources.equals(other.resources) && Objects.equals(theme, other.theme);
    }

    @Override
    public int hashCode() {
      return Objects.hash(resources, theme);
    }
  }

  public static final class CacheEntry {
    public final ColorStateList value;
    public final Configuration configuration;

    /** Keeps a copy of the configuration, since Resources changes its own in place. */
    public CacheEntry(ColorStateList value, Configuration configuration) {
      this.value = value;
      this.configuration = new Configuration(configuration);
    }
  }
}
