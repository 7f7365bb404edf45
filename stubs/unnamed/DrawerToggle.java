// Stand-in for AndroidX appcompat's ActionBarDrawerToggle.
package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import studio.zenroro.sweet.hidden_feeling_quotes.R;

public class DrawerToggle {
  public final DrawerLayout drawerLayout;
  public final int openDescription = R.string.drawer_open;
  public final int closedDescription = R.string.drawer_closed;
  public boolean warnedMissingIndicator;
  public final DrawerToggleDelegate delegate;
  public final Drawable upIndicator;

  public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
    this.drawerLayout = drawerLayout;
    delegate = new DrawerToggleDelegate(toolbar);
    // A fixed framework icon, unlike AndroidX's toggle, which animates its icon between hamburger
    // and arrow.
    upIndicator = activity.getDrawable(android.R.drawable.ic_menu_sort_by_size);
    toolbar.setNavigationOnClickListener(v -> {
      View drawer = drawerLayout.findDrawerWithGravity(Gravity.START);
      if (DrawerLayout.isDrawerOpen(drawer)) {
        drawerLayout.closeDrawers();
      } else {
        drawerLayout.openDrawer(drawer);
      }
    });
  }

  /** 1 when the drawer is open, 0 when closed: the indicator's description follows. */
  public final void setPosition(float position) {
    delegate.setUpIndicator(upIndicator, position == 1.0F ? openDescription : closedDescription);
  }
}
