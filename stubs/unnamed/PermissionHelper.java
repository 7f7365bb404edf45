// Stand-in for AndroidX's ActivityCompat.requestPermissions.
package unnamed;

import android.app.Activity;

public class PermissionHelper {
  /**
   * Needs API 23, unlike ActivityCompat, which also answers on older levels.
   */
  public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
    activity.requestPermissions(permissions, requestCode);
  }
}
