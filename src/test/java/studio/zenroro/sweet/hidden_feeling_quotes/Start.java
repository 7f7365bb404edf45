/*
 * Runs the app's MainActivity under Robolectric and prints its toolbar title, each quote row and
 * each drawer entry, one line apiece. main hands this class to JUnit, so the single test does the
 * work and the process exit code tells whether it passed. The lifecycle provider is set up before
 * the activity is built because its onCreate registers the callbacks that must see the activity's
 * first start.
 */
package studio.zenroro.sweet.hidden_feeling_quotes;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ProcessLifecycleInitializer;

/** Starts the app as the host does and prints the main screen (not a surefire test). */
@RunWith(RobolectricTestRunner.class)
public class Start {
  public static void main(String[] args) {
    System.setProperty("robolectric.usePreinstrumentedJars", "false");
    Result result = JUnitCore.runClasses(Start.class);
    result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  @Test
  public void start() {
    Robolectric.setupContentProvider(ProcessLifecycleInitializer.class);
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    System.out.println("Toolbar: " + ((TextView) activity.findViewById(R.id.title_main)).getText());
    print("Quote: ", activity.findViewById(R.id.main_recycler));
    print("Drawer: ", activity.findViewById(R.id.nav_view));
  }

  /**
   * Each item prints through its toString, so an empty list prints nothing.
   */
  private static void print(String label, ListView list) {
    for (int i = 0; i < list.getCount(); i++) {
      System.out.println(label + list.getItemAtPosition(i));
    }
  }
}
