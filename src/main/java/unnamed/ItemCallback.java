/*
 * Handles a tap on a main-screen quote: it marks the quote as a favorite in the database, confirms
 * with a toast and shows the pending interstitial if one is loaded.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import studio.zenroro.sweet.hidden_feeling_quotes.MainActivity;

/** A tapped quote becomes a favorite; the loaded interstitial shows once. */
public class ItemCallback implements ItemTouchClickListener.Callback {
  public final MainActivity activity;

  public ItemCallback(MainActivity activity, int kind) {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(View view, int position) {
    QuoteDatabase db = new QuoteDatabase(activity, 10);
    db.setFavorite((String) activity.quotes.get(position), true);
    db.close();
    Toast.makeText(activity, "Added to favorites", Toast.LENGTH_SHORT).show();
    if (activity.interstitialAd != null) {
      activity.interstitialAd.show(activity);
      // Clearing the reference after show means a second tap shows no ad until another load stores
      // one; AdsTest expects one show for two taps.
      activity.interstitialAd = null;
      activity.adShowCount++;
    }
  }
}
