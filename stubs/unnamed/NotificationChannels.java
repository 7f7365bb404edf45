// Stand-in for AndroidX's NotificationChannel helper: a channel of default importance.
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public class NotificationChannels {
  public static NotificationChannel create(String id, String name) {
    return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
  }
}
