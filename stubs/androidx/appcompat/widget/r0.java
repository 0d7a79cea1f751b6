// Stand-in for appcompat's shrunk drawable manager: c() is the shared one, e(context, id) the drawable.
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class r0 {
  private static final r0 INSTANCE = new r0();

  public static r0 c() {
    return INSTANCE;
  }

  public Drawable e(Context context, int id) {
    return context.getDrawable(id);
  }
}
