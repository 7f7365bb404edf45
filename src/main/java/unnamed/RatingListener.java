/*
 * Reacts to any rating change, whatever its value: it stores is_rate so the back-press dialog
 * stops appearing, closes the dialog and opens the app's store page by package name.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.widget.RatingBar;

import studio.zenroro.sweet.hidden_feeling_quotes.MainActivity;

/** A rating records is_rate and opens the app's store page. */
public class RatingListener implements RatingBar.OnRatingBarChangeListener {
  public final MainActivity activity;

  public RatingListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
    activity.prefsEditor.putBoolean("is_rate", true).apply();
    activity.rateDialog.dismiss();
    activity.startActivity(new Intent(Intent.ACTION_VIEW,
        Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
  }
}
