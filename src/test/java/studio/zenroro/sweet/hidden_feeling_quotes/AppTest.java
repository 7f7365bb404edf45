/*
 * Robolectric tests of the quotes app's screens. They cover adding favorites by tapping main rows
 * and removing them on the favorites screen, the navigation drawer and back handling, and the rate
 * dialog with its stored flag. They also cover the notification permission result, which schedules
 * the daily alarm and creates its channel, and end with the alarm's broadcast posting a quote.
 */
package studio.zenroro.sweet.hidden_feeling_quotes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.*;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.*;
import android.widget.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
  private final List<String> quotes = Arrays.asList(main.getResources().getStringArray(R.array.quotes));

  /**
   * Sends a down and an up 50 ms apart at the row's vertical middle, which GestureDetector reads
   * as a single tap.
   */
  private static void tap(ListView list, int position) {
    View row = list.getChildAt(position - list.getFirstVisiblePosition());
    float y = row.getTop() + row.getHeight() / 2f;
    long now = SystemClock.uptimeMillis();
    list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
    list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, y, 0));
  }

  /**
   * Clicks every ImageButton child of the toolbar; the navigation button is expected to be one of
   * them.
   */
  private static void clickNavigation(ViewGroup toolbar) {
    for (int i = 0; i < toolbar.getChildCount(); i++) {
      if (toolbar.getChildAt(i) instanceof ImageButton) {
        toolbar.getChildAt(i).performClick();
      }
    }
  }

  @Test
  public void favoritesAreAddedOnTheMainScreenAndRemovedOnTheirs() {
    ListView list = main.findViewById(R.id.main_recycler);
    assertEquals(quotes, main.quotes);
    tap(list, 3);
    tap(list, 1);
    shadowOf(main).clickMenuItem(R.id.action_favorite);
    Intent started = shadowOf(main).getNextStartedActivity();
    FavoriteActivity favorites = Robolectric.buildActivity(FavoriteActivity.class, started).setup().get();
    // Favorites come back in _id order, 1 then 3, not in the tap order 3 then 1.
    assertEquals(Arrays.asList(quotes.get(1), quotes.get(3)), favorites.favorites);
    assertEquals(View.VISIBLE, favorites.adContainer.getVisibility());
    // Tapping the first favorite removes quote 1, leaving only quote 3 for a new screen to load.
    tap(favorites.findViewById(R.id.second_recycler), 0);
    clickNavigation(favorites.findViewById(R.id.toolbar_second));
    assertTrue(favorites.isFinishing());
    assertEquals(Arrays.asList(quotes.get(3)),
        Robolectric.buildActivity(FavoriteActivity.class).setup().get().favorites);
  }

  @Test
  public void toolbarButtonOpensDrawerAndBackClosesItFirst() {
    Toolbar toolbar = main.findViewById(R.id.toolbar_main);
    ListView drawer = main.findViewById(R.id.nav_view);
    assertEquals(3, toolbar.getMenu().size());
    assertEquals(View.GONE, drawer.getVisibility());
    clickNavigation(toolbar);
    assertEquals(View.VISIBLE, drawer.getVisibility());
    assertEquals("Menu open", toolbar.getNavigationContentDescription());
    // With the drawer open, back closes it and shows no rate dialog.
    main.onBackPressed();
    assertEquals(View.GONE, drawer.getVisibility());
    assertNull(ShadowDialog.getLatestDialog());
    clickNavigation(toolbar);
    // Drawer item 2 closes the drawer and starts an ACTION_VIEW intent.
    drawer.performItemClick(null, 2, 2);
    assertEquals(View.GONE, drawer.getVisibility());
    assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
  }

  @Test
  public void backShowsRateDialogUntilRatedAndLaterLeaves() {
    // Back before rating shows the dialog instead of finishing the activity.
    main.onBackPressed();
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertFalse(main.isFinishing());
    dialog.findViewById(R.id.tv_later).performClick();
    assertFalse(dialog.isShowing());
    assertTrue(main.isFinishing());
    shadowOf(main).clickMenuItem(R.id.action_rate_apps);
    dialog = ShadowDialog.getLatestDialog();
    ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(5);
    assertFalse(dialog.isShowing());
    assertTrue(main.getSharedPreferences("my_data", 0).getBoolean("is_rate", false));
    assertTrue(shadowOf(main).getNextStartedActivity().getDataString().endsWith("id=" + main.getPackageName()));
    main.onBackPressed();
    // After rating, back shows no new dialog, so the latest dialog stays the rated one.
    assertSame(dialog, ShadowDialog.getLatestDialog());
  }

  @Test
  public void grantSetsDailyAlarmAndChannelOnceAndTheAlarmPostsAQuote() throws Exception {
    String[] permission = {Manifest.permission.POST_NOTIFICATIONS};
    assertArrayEquals(permission, shadowOf(main).getLastRequestedPermission().requestedPermissions);
    NotificationManager notifications = main.getSystemService(NotificationManager.class);
    ShadowAlarmManager alarms = shadowOf(main.getSystemService(AlarmManager.class));
    // A denied result schedules nothing.
    main.onRequestPermissionsResult(1, permission, new int[] {PackageManager.PERMISSION_DENIED});
    assertNull(alarms.peekNextScheduledAlarm());
    main.onRequestPermissionsResult(1, permission, new int[] {PackageManager.PERMISSION_GRANTED});
    ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
    Calendar time = Calendar.getInstance();
    time.setTimeInMillis(alarm.getTriggerAtMs());
    // The alarm fires at 7:15, which is 435 minutes after midnight, and repeats daily.
    assertEquals(7 * 60 + 15, time.get(Calendar.HOUR_OF_DAY) * 60 + time.get(Calendar.MINUTE));
    assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
    assertNotNull(notifications.getNotificationChannel("daily_quote"));
    notifications.deleteNotificationChannel("daily_quote");
    // A second grant does not recreate the deleted channel, so the setup runs once.
    main.onRequestPermissionsResult(1, permission, new int[] {PackageManager.PERMISSION_GRANTED});
    assertNull(notifications.getNotificationChannel("daily_quote"));
    // Firing the alarm's PendingIntent and idling the looper delivers the broadcast to
    // NotifyReciver, which posts one of the quotes.
    alarm.operation.send();
    shadowOf(main.getMainLooper()).idle();
    assertTrue(quotes.contains(shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentText()));
  }
}
