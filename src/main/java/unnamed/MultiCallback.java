/*
 * Handles a tap on a favorites row: the quote leaves the in-memory list, its favorite flag is
 * cleared in the database, and the list is told to redraw.
 */
package unnamed;

import android.view.View;
import android.widget.BaseAdapter;

import java.util.HashMap;

import studio.zenroro.sweet.hidden_feeling_quotes.FavoriteActivity;

/** A tapped favorite is removed; also the lifecycle dispatch's log. */
public class MultiCallback implements ItemTouchClickListener.Callback {
  public final FavoriteActivity activity;
  public final HashMap calledMethods = new HashMap();

  public MultiCallback() {
    this(null, 0);
  }

  public MultiCallback(FavoriteActivity activity, int kind) {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(View view, int position) {
    QuoteDatabase db = new QuoteDatabase(activity, 10);
    // remove returns the removed quote, so one call both drops the row and names the database row
    // to update.
    db.setFavorite((String) activity.favorites.remove(position), false);
    db.close();
    ((BaseAdapter) activity.recyclerView.getAdapter()).notifyDataSetChanged();
  }
}
