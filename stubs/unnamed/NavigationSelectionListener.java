// Stand-in for Material's NavigationView.OnNavigationItemSelectedListener.
package unnamed;

import android.view.MenuItem;

public interface NavigationSelectionListener {
  boolean onNavigationItemSelected(MenuItem item);
}
