/*
 * Logs a consent update failure as a warning under tag MainActivity.
 */
package unnamed;

import android.util.Log;

public final class UpdateFailureCallback {
  public UpdateFailureCallback(int n) {}

  public final void onFailure(String error) {
    Log.w("MainActivity", "Consent: " + error);
  }
}
