// Stand-in for AndroidX appcompat's AlertController.AlertParams.
package unnamed;

import android.view.View;

public class DialogParams {
  public View view;
}
