// Stand-in for AndroidX's ContextCompat.getSystemService.
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

public class SystemServices {
  /**
   * Fixed to NotificationManager, where ContextCompat takes the service class.
   */
  public static Object getNotificationManager(Context context) {
    return context.getSystemService(NotificationManager.class);
  }
}
