// Stand-in for AndroidX appcompat's toolbar delegate of ActionBarDrawerToggle.
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

public class DrawerToggleDelegate {
  public final Toolbar toolbar;

  public DrawerToggleDelegate(Toolbar toolbar) {
    this.toolbar = toolbar;
  }

  // A toolbar always has room for its navigation button.
  public final boolean isNavigationVisible() {
    return true;
  }

  public final void setUpIndicator(Drawable indicator, int description) {
    toolbar.setNavigationIcon(indicator);
    toolbar.setNavigationContentDescription(description);
  }
}
