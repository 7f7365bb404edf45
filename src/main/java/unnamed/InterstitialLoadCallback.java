/*
 * Stores a loaded interstitial on MainActivity, or clears it on failure so ItemCallback shows
 * nothing; both outcomes log under the tag that AdsTest counts.
 */
package unnamed;

import android.util.Log;

import studio.zenroro.sweet.hidden_feeling_quotes.MainActivity;

public final class InterstitialLoadCallback {
  final MainActivity activity;

  public InterstitialLoadCallback(MainActivity a, int n) {
    activity = a;
  }

  public final void onLoaded(FullScreenAd ad) {
    activity.interstitialAd = ad;
    Log.i("InterstitialAd", "onAdLoaded");
  }

  public final void onFailed(String error) {
    activity.interstitialAd = null;
    Log.d("InterstitialAd", error);
  }
}
