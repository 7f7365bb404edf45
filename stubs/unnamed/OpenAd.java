// Stands in for the ads SDK's app-open ad.
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class OpenAd {
  public final Presenter presenter = new Presenter();

  public static final class Presenter {
    public OpenAdCallback contentCallback;
  }

  public static void load(Context c, String adUnitId, AdLoadRequest r, OpenAdManager l) {
    // Always loads, where the SDK's load can fail.
    AdsSdk.post(() -> l.onLoaded(new OpenAd()));
  }

  public final void show(Activity a) {
    OpenAdCallback c = presenter.contentCallback;
    FullScreenAd.placeholder(a, d -> c.onDismissed());
    c.onShown();
  }
}
