/*
 * Holds at most one app-open ad together with its load time; loadAd starts a load and onLoaded
 * stores the result.
 */
package unnamed;

import android.content.Context;

import java.util.Date;

import studio.zenroro.sweet.hidden_feeling_quotes.MyApplication;
import studio.zenroro.sweet.hidden_feeling_quotes.R;

public final class OpenAdManager {
  public boolean showing;
  public OpenAd openAd;
  public long loadTime;
  boolean loading;

  public OpenAdManager(MyApplication app) {}

  // One load at a time, and none while a fresh (under 4 hours) ad is held.
  public final void loadAd(Context c) {
    // Because && binds tighter than ||, either a running load or a held ad that is still fresh
    // skips the call; a held ad aged 5 hours lets it through.
    if (loading || openAd != null && new Date().getTime() - loadTime < 14400000L) return;
    loading = true;
    OpenAd.load(c, c.getString(R.string.ads_app_open), new AdLoadRequest(new AdLoadRequestBuilder(2)), this);
  }

  public final void onLoaded(OpenAd ad) {
    openAd = ad;
    loading = false;
    // loadTime is taken when the ad arrives, so an ad's age counts from load completion, not from
    // the request.
    loadTime = new Date().getTime();
  }
}
