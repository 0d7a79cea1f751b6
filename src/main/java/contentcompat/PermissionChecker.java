/*
 * Forwards a permission check to the context; BridgeCommands compares the result with 0.
 */
package contentcompat;

import android.content.Context;

public final class PermissionChecker {
  /** PackageManager.PERMISSION_GRANTED (0) when the app holds the permission. */
  public static int checkSelfPermission(Context context, String permission) {
    return context.checkSelfPermission(permission);
  }
}
