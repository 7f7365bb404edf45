/*
 * On each alarm broadcast, picks one stored quote by day of year and posts it as an
 * auto-cancelling notification that opens MainActivity.
 */
package studio.zenroro.sweet.hidden_feeling_quotes.Notify;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Calendar;

import studio.zenroro.sweet.hidden_feeling_quotes.MainActivity;
import studio.zenroro.sweet.hidden_feeling_quotes.R;
import unnamed.QuoteDatabase;

/** The daily alarm posts the day's quote, which opens the main screen. */
public class NotifyReciver extends BroadcastReceiver {
  @Override
  public final void onReceive(Context context, Intent intent) {
    QuoteDatabase db = new QuoteDatabase(context, 10);
    ArrayList quotes = db.getQuotes();
    db.close();
    // The day of year modulo the quote count picks the quote, so it stays the same all day and
    // cycles through the list; day 45 with 10 quotes gives index 5. An empty list makes the modulo
    // divide by zero.
    String quote = (String) quotes.get(Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % quotes.size());
    PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
    Notification notification = new Notification.Builder(context, context.getString(R.string.channel_id))
        .setSmallIcon(R.drawable.ic_launcher)
        .setContentTitle(context.getString(R.string.app_name))
        .setContentText(quote)
        .setContentIntent(open)
        .setAutoCancel(true)
        .build();
    // The fixed id 1 makes each day's post replace the previous notification.
    context.getSystemService(NotificationManager.class).notify(1, notification);
  }
}
