/*
 * Shows the favorites screen's ad container once a banner ad has loaded; until then its visibility
 * stays as laid out.
 */
package unnamed;

import android.view.View;

import studio.zenroro.sweet.hidden_feeling_quotes.FavoriteActivity;

public final class BannerAdListener {
  final FavoriteActivity activity;

  public BannerAdListener(FavoriteActivity a, int n) {
    activity = a;
  }

  public final void onLoaded() {
    activity.adContainer.setVisibility(View.VISIBLE);
  }
}
