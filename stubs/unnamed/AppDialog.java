// Stand-in for AndroidX appcompat's AlertDialog: the framework's.
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

public class AppDialog extends AlertDialog {
  public AppDialog(Context context) {
    super(context);
  }
}
