// Stand-in for AndroidX's RecyclerView: a vertical ListView of an adapter's rows.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.DividerDecoration;

public class RecyclerView extends ListView {
  /** Item-touch listeners, given every touch before the list handles it. */
  public final ArrayList<OnTouchListener> onItemTouchListeners = new ArrayList<>();

  public RecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Ignored: rows always stack vertically as in any ListView, unlike AndroidX, where the manager
   * lays them out.
   */
  public final void setLayoutManager(LinearLayoutManager layoutManager) {}

  public final void setHasFixedSize(boolean fixedSize) {}

  public final void addItemDecoration(DividerDecoration decoration) {
    setDivider(decoration.divider);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    for (OnTouchListener listener : onItemTouchListeners) {
      if (listener.onTouch(this, event)) {
        return true;
      }
    }
    return super.dispatchTouchEvent(event);
  }

  public abstract static class Adapter extends BaseAdapter {
    @Override
    public long getItemId(int position) {
      // AndroidX's default returns NO_ID here, while this stub returns the position.
      return position;
    }
  }
}
