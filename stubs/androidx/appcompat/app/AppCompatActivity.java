// Stand-in for AndroidX appcompat's AppCompatActivity: a framework Activity.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class AppCompatActivity extends Activity {
  private ActionBar supportActionBar;

  public final void setSupportActionBar(Toolbar toolbar) {
    // This sets the framework Activity's action bar, not an AppCompat one, and then hides the
    // toolbar title, which AppCompat would show.
    setActionBar(toolbar);
    // The layouts show the title in their own TextView.
    getActionBar().setDisplayShowTitleEnabled(false);
    supportActionBar = new ActionBar(getActionBar());
  }

  public final ActionBar getSupportActionBar() {
    return supportActionBar;
  }
}
