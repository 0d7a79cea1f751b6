/*
 * Resolves a color resource id to a ColorStateList and checks a shared cache keyed by Resources
 * and Theme first. On a miss it reads the resource value. Values that are not color literals are
 * inflated from XML, cached with the current configuration and returned. Literal colors and failed
 * inflations fall back to the framework's getColorStateList. loadDrawable passes straight through
 * to r0.
 */
package app.colors;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.r0;

import res.ColorStateListInflater;
import res.ResourceCache;

@SuppressLint("RestrictedAPI")
public final class ResourceColorLoader {

  public static ColorStateList loadColorStateList(Context context, int id) {
    final Resources resources = context.getResources();
    final Resources.Theme theme = context.getTheme();

    // Look up a cached list that still matches the current configuration.
    ThreadLocal<TypedValue> TYPED_VALUE = ResourceCache.typedValue;
    ResourceCache.CacheKey key = new ResourceCache.CacheKey(resources, theme);
    ColorStateList csl;
    Object sync = ResourceCache.lock;
    // The cache is read and written only under ResourceCache.lock here. The lock is released
    // before parsing, so inflation runs unlocked.
    synchronized (sync) {
      SparseArray<ResourceCache.CacheEntry> entries = ResourceCache.caches.get(key);
      if (entries != null && entries.size() > 0) {
        ResourceCache.CacheEntry entry = entries.get(id);
        if (entry != null) {
          // An entry is valid only for the configuration it was built under. After a rotation, for
          // example, the stale entry is removed and the list is rebuilt.
          if (entry.configuration.equals(resources.getConfiguration())) {
            csl = entry.value;
          } else {
            entries.remove(id);
            csl = null;
          }
        } else {
          csl = null;
        }
      } else {
        csl = null;
      }
    }

    if (csl == null) {
      // One TypedValue is reused per thread, so a miss does not allocate.
      TypedValue value = TYPED_VALUE.get();
      if (value == null) {
        value = new TypedValue();
        TYPED_VALUE.set(value);
      }
      resources.getValue(id, value, true);

      // Color literals skip XML parsing and reach the framework fallback below. Only other value
      // types are inflated here.
      if (value.type < TypedValue.TYPE_FIRST_COLOR_INT
          || value.type > TypedValue.TYPE_LAST_COLOR_INT) {
        XmlResourceParser parser = resources.getXml(id);
        try {
          csl = ColorStateListInflater.inflate(resources, parser, theme);
        } catch (Exception e) {
          Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
        }
      }

      if (csl != null) {
        synchronized (sync) {
          if (!ResourceCache.caches.containsKey(key)) {
            ResourceCache.caches.put(key, new SparseArray<ResourceCache.CacheEntry>());
          }
          SparseArray<ResourceCache.CacheEntry> entries = ResourceCache.caches.get(key);
          entries.append(id, new ResourceCache.CacheEntry(csl, key.resources.getConfiguration()));
        }
        return csl;
      }
      // Results from this fallback are never cached.
      return resources.getColorStateList(id, theme);
    }
    return csl;
  }

  public static Drawable loadDrawable(Context context, int id) {
    return r0.c().e(context, id);
  }
}
