/*
 * Robolectric tests of the ad flow. The interstitial loads once per activity start, whether
 * consent arrives in onCreate or in the update callback, and it is shown only once. The app-open
 * ad shows when the app returns to the foreground, is replaced after dismissal, and is reloaded
 * instead of shown once it is older than 4 hours.
 */
package studio.zenroro.sweet.hidden_feeling_quotes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import unnamed.ConsentComponents;
import unnamed.ConsentInfo;
import unnamed.ItemCallback;
import unnamed.OpenAd;
import unnamed.OpenAdManager;
import unnamed.ProcessLifecycle;
import unnamed.ProcessLifecycleInitializer;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
  /**
   * Both load callbacks log under this tag, so the count equals finished interstitial loads.
   */
  static int loads() {
    return ShadowLog.getLogsForTag("InterstitialAd").size();
  }

  @Test
  public void interstitialLoadedOncePerStartAndShownOnce() {
    ConsentInfo consent = (ConsentInfo) ConsentComponents.from(RuntimeEnvironment.getApplication()).consentInfoProvider.provide();
    assertFalse(consent.canRequestAds());
    // First start: consent is ready only in the callback.
    MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertTrue(consent.canRequestAds());
    // The first start's load came through UpdateSuccessCallback after consent turned ready.
    assertEquals(1, loads());
    // Second start: ready in onCreate; the callback doesn't load again.
    MainActivity b = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertEquals(2, loads());
    assertNotNull(b.interstitialAd);
    new ItemCallback(b, 12).onItemClick(null, 0);
    new ItemCallback(b, 12).onItemClick(null, 1);
    // Two taps give one show, because the first tap consumed the ad.
    assertEquals(1, b.adShowCount);
    assertEquals(1, ShadowDialog.getShownDialogs().size());
    assertNull(b.interstitialAd);
  }

  @Test
  public void appOpenAdOnForeground() {
    // Keep only this test's app among the observers (the lifecycle is static).
    List<Object> l = ProcessLifecycle.instance.adapters;
    // Drops every observer except the last, so only this test's application reacts to foreground
    // changes.
    l.subList(0, l.size() - 1).clear();
    Robolectric.setupContentProvider(ProcessLifecycleInitializer.class);
    OpenAdManager m = ((MyApplication) RuntimeEnvironment.getApplication()).appOpenAdManager;
    ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
    assertFalse(m.showing);
    OpenAd ad = m.openAd;
    assertNotNull(ad);
    c.pause().stop().restart();
    // Coming back to the foreground shows the loaded ad.
    assertTrue(m.showing);
    c.stop().restart(); // only logs
    assertSame(ad, m.openAd);
    assertEquals(1, ShadowDialog.getShownDialogs().size());
    ShadowDialog.getLatestDialog().dismiss();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(m.showing);
    // Dismissal ran OpenAdCallback.onDismissed, which loaded a new ad.
    assertNotSame(ad, ad = m.openAd);
    assertNotNull(ad);
    // Aging the ad by 4 hours makes it stale, so the next return to the foreground replaces it
    // without showing a dialog.
    m.loadTime -= 14400000L;
    c.stop().restart();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(m.showing);
    assertNotSame(ad, m.openAd);
    assertEquals(1, ShadowDialog.getShownDialogs().size());
  }
}
