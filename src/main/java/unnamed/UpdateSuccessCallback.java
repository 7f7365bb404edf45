/*
 * Runs after consent info updates and, if ads may now be requested, initializes the SDK and starts
 * the interstitial load for MainActivity.
 */
package unnamed;

import studio.zenroro.sweet.hidden_feeling_quotes.MainActivity;
import studio.zenroro.sweet.hidden_feeling_quotes.R;

public final class UpdateSuccessCallback {
  final MainActivity activity;

  public UpdateSuccessCallback(MainActivity a, int n) {
    activity = a;
  }

  // Once ads may be requested: initialize the SDK and load the interstitial as onCreate does, once.
  public final void onSuccess() {
    MainActivity a = activity;
    // Short-circuit evaluation leaves the flag untouched while ads cannot be requested, so a later
    // call can still load; getAndSet lets only the first caller that finds it false get past.
    if (a.adConsentInfo.canRequestAds() && !a.interstitialShown.getAndSet(true)) {
      AdsSdk.getInstance().initialize(a, null);
      FullScreenAd.load(a, a.getString(R.string.ads_interstitial), new AdLoadRequest(new AdLoadRequestBuilder(2)),
          new InterstitialLoadCallback(a, 1));
    }
  }
}
