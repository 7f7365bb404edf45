/*
 * Turns raw touches on a ListView into row clicks. A GestureDetector recognizes single taps, and
 * the touch point is mapped to an adapter position whose on-screen row goes to the callback.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/** A single tap on a row reaches the callback; every touch still reaches the list. */
public class ItemTouchClickListener implements View.OnTouchListener {
  public interface Callback {
    void onItemClick(View view, int position);
  }

  public final Callback callback;
  public final GestureDetector detector;

  public ItemTouchClickListener(Context context, Callback callback) {
    this.callback = callback;
    // Because onSingleTapUp returns true, onTouchEvent reports true on the up event of a tap, and
    // that result fires the callback.
    detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onSingleTapUp(MotionEvent e) {
        return true;
      }
    });
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    ListView list = (ListView) view;
    int position = list.pointToPosition((int) event.getX(), (int) event.getY());
    if (detector.onTouchEvent(event) && position != ListView.INVALID_POSITION) {
      // Subtracting the first visible position turns the adapter position into a child index,
      // since the list's children are only its visible rows.
      callback.onItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position);
    }
    return false;
  }
}
