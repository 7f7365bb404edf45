/*
 * Logs under tag MyApplication once the ads SDK finishes initializing.
 */
package unnamed;

import android.util.Log;

public final class InitListener {
  public final void onComplete() {
    Log.d("MyApplication", "Ads SDK initialized");
  }
}
