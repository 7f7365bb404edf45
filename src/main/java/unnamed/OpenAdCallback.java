/*
 * Callbacks for one shown app-open ad: showing is only logged, while dismissal resets
 * OpenAdManager and starts the next load.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

public final class OpenAdCallback {
  final OpenAdManager manager;
  final AdCompleteListener listener;
  final Activity activity;

  public OpenAdCallback(OpenAdManager m, AdCompleteListener l, Activity a) {
    manager = m;
    listener = l;
    activity = a;
  }

  public final void onShown() {
    Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
  }

  // Dismissed (or failed to show): drop the ad, tell the listener, load the next.
  public final void onDismissed() {
    // openAd is cleared before loadAd, so the freshness check there cannot block the reload.
    manager.openAd = null;
    manager.showing = false;
    listener.onComplete();
    manager.loadAd(activity);
  }
}
