// Stands in for the ads SDK's entry point (MobileAds).
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AdsSdk {
  static final AdsSdk instance = new AdsSdk();

  public static AdsSdk getInstance() {
    return instance;
  }

  public final void initialize(Context c, InitListener l) {
    if (l != null) post(l::onComplete);
  }

  // Results come later on the main thread, as from a real SDK.
  static void post(Runnable r) {
    new Handler(Looper.getMainLooper()).post(r);
  }
}
