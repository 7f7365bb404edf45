/*
 * Tracks the most recently started activity and shows an app open ad when the process comes to the
 * foreground. onCreate registers this object for activity callbacks, logs the ads SDK version,
 * starts the SDK, adds this object as a process lifecycle observer and creates the OpenAdManager.
 * onActivityStarted and onMoveToForeground share the manager's showing flag. The first keeps
 * currentActivity fixed while an ad is up, and the second uses that activity to show a fresh ad or
 * to start a new load.
 */
package studio.zenroro.sweet.hidden_feeling_quotes;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.Date;

import unnamed.AdCompleteListener;
import unnamed.AdsSdk;
import unnamed.InitListener;
import unnamed.OpenAd;
import unnamed.OpenAdCallback;
import unnamed.OpenAdManager;
import unnamed.ProcessLifecycle;
import unnamed.SdkVersion;

/**
 * The {@link MyApplication} implements {@link Application.ActivityLifecycleCallbacks} to show ads
 * on cold start and resume.
 */
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
  public OpenAdManager appOpenAdManager;
  public Activity currentActivity;


  @Override
  public final void onCreate() {
    super.onCreate();
    registerActivityLifecycleCallbacks(this);

    // Log the Mobile Ads SDK version.
    StringBuilder versionMessage = new StringBuilder("Google Mobile Ads SDK Version: ");
    AdsSdk.getInstance();
    // TextUtils.split takes a regex, so the dot is escaped. Exactly three numeric parts give those
    // numbers; any other part count, or a part that is not a number, gives 0.0.0.
    String[] versionParts = TextUtils.split("23.5.0", "\\.");
    SdkVersion version;
    if (versionParts.length != 3) {
      version = new SdkVersion(0, 0, 0);
    } else {
      try {
        version = new SdkVersion(
            Integer.parseInt(versionParts[0]),
            Integer.parseInt(versionParts[1]),
            Integer.parseInt(versionParts[2]));
      } catch (NumberFormatException e) {
        version = new SdkVersion(0, 0, 0);
      }
    }
    Log.d("MyApplication", versionMessage.append(version).toString());

    // Initialize the Mobile Ads SDK.
    InitListener initListener = new InitListener();
    AdsSdk.getInstance().initialize(this, initListener);

    ProcessLifecycle.instance.lifecycle.addObserver(this);

    appOpenAdManager = new OpenAdManager(this);
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

  @Override
  public final void onActivityStarted(Activity activity) {
    // Track the current activity only while no ad is showing.
    if (!appOpenAdManager.showing) {
      currentActivity = activity;
    }
  }

  @Override
  public final void onActivityResumed(Activity activity) {}

  @Override
  public final void onActivityStopped(Activity activity) {}

  @Override
  public final void onActivityPaused(Activity activity) {}

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

  @Override
  public final void onActivityDestroyed(Activity activity) {}

  /** Lifecycle method that shows the app open ad when the app moves to foreground. */
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onMoveToForeground() {
    OpenAdManager manager = this.appOpenAdManager;
    Activity activity = this.currentActivity;
    AdCompleteListener onShowAdComplete = new AdCompleteListener(28);
    // The check order matters: an ad already on screen blocks everything else, then a fresh loaded
    // ad is shown, and otherwise a new load starts.
    if (manager.showing) {
      Log.d("AppOpenAdManager", "The app open ad is already showing.");
    } else if (manager.openAd != null && new Date().getTime() - manager.loadTime < 14400000L) {
      // A loaded ad is shown only within four hours of loading.
      Log.d("AppOpenAdManager", "Will show ad.");
      OpenAd ad = manager.openAd;
      OpenAdCallback callback = new OpenAdCallback(manager, onShowAdComplete, activity);
      // The callback is attached before show() so that it receives the ad's events from the start.
      ad.presenter.contentCallback = callback;
      // showing is set before show(), so a second foreground event during display takes the first
      // branch instead of showing another ad.
      manager.showing = true;
      ad.show(activity);
    } else {
      Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
      // This path only starts a load; the ad can be shown on a later foreground event once it is
      // ready.
      manager.loadAd(activity);
    }
  }
}
