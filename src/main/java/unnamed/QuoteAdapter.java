/*
 * Adapter over a list of quote strings. Each row is a TextView, either inflated from quote_row or
 * the recycled row when one is passed in, with its text set to the quote at that position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import studio.zenroro.sweet.hidden_feeling_quotes.R;

/** One row per quote. */
public class QuoteAdapter extends RecyclerView.Adapter {
  /**
   * Must be set before the list asks for a count; the no-argument constructor leaves it null.
   */
  public ArrayList items;

  public QuoteAdapter() {}

  public QuoteAdapter(ArrayList items) {
    this.items = items;
  }

  @Override
  public final int getCount() {
    return items.size();
  }

  @Override
  public final Object getItem(int position) {
    return items.get(position);
  }

  @Override
  public final View getView(int position, View row, ViewGroup parent) {
    if (row == null) {
      row = LayoutInflater.from(parent.getContext()).inflate(R.layout.quote_row, parent, false);
    }
    ((TextView) row).setText((String) items.get(position));
    return row;
  }
}
