// Stand-in for AndroidX's DrawerLayout: a child with a layout_gravity is a hidden drawer.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.DrawerToggle;

public class DrawerLayout extends FrameLayout {
  private DrawerToggle listener;

  public DrawerLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    closeDrawers();
  }

  /** The drawer with this gravity, or null. */
  public final View findDrawerWithGravity(int gravity) {
    for (int i = 0; i < getChildCount(); i++) {
      if (((LayoutParams) getChildAt(i).getLayoutParams()).gravity == gravity) {
        return getChildAt(i);
      }
    }
    return null;
  }

  public static boolean isDrawerOpen(View drawer) {
    return drawer.getVisibility() == VISIBLE;
  }

  public final void openDrawer(View drawer) {
    setDrawerShown(drawer, true);
  }

  /** Closes every drawer. */
  public final void closeDrawers() {
    for (int i = 0; i < getChildCount(); i++) {
      if (((LayoutParams) getChildAt(i).getLayoutParams()).gravity != LayoutParams.UNSPECIFIED_GRAVITY) {
        setDrawerShown(getChildAt(i), false);
      }
    }
  }

  private void setDrawerShown(View drawer, boolean shown) {
    // Opening and closing happen at once with no slide, so the listener only ever gets 0 or 1,
    // never AndroidX's in-between slide offsets.
    drawer.setVisibility(shown ? VISIBLE : GONE);
    if (listener != null) {
      listener.setPosition(shown ? 1.0F : 0.0F);
    }
  }

  public final void addDrawerListener(DrawerToggle toggle) {
    // Replaces any earlier listener, where AndroidX keeps every listener added.
    listener = toggle;
  }
}
