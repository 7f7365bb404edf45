// Stands in for AndroidX lifecycle-process's startup provider.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import androidx.lifecycle.Lifecycle;

public final class ProcessLifecycleInitializer extends ContentProvider implements Application.ActivityLifecycleCallbacks {
  int started;

  public final boolean onCreate() {
    ((Application) getContext().getApplicationContext()).registerActivityLifecycleCallbacks(this);
    return true;
  }

  // After the app's own onActivityStarted: a first start, or one after all had stopped, is ON_START.
  public final void onActivityPostStarted(Activity a) {
    if (started++ == 0) ProcessLifecycle.instance.dispatch(Lifecycle.Event.ON_START);
  }

  public final void onActivityStopped(Activity a) {
    // Unlike AndroidX's process lifecycle, which also reports ON_RESUME, ON_PAUSE and ON_STOP (the
    // last two after a short delay), no event but ON_START is ever sent here.
    started--;
  }

  public final void onActivityCreated(Activity a, Bundle b) {}
  public final void onActivityStarted(Activity a) {}
  public final void onActivityResumed(Activity a) {}
  public final void onActivityPaused(Activity a) {}
  public final void onActivitySaveInstanceState(Activity a, Bundle b) {}
  public final void onActivityDestroyed(Activity a) {}
  public final Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
  public final String getType(Uri u) { return null; }
  public final Uri insert(Uri u, ContentValues v) { return null; }
  public final int delete(Uri u, String s, String[] a) { return 0; }
  public final int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
}
