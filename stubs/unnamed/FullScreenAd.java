// Stands in for the ads SDK's interstitial ad.
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

public final class FullScreenAd {
  public static void load(Context c, String adUnitId, AdLoadRequest r, InterstitialLoadCallback l) {
    // Always loads, where the SDK's load can fail.
    AdsSdk.post(() -> l.onLoaded(new FullScreenAd()));
  }

  public final void show(Activity a) {
    placeholder(a, null);
  }

  // A full-screen "Ad" that the user closes with back.
  static void placeholder(Activity a, DialogInterface.OnDismissListener onClose) {
    Dialog d = new Dialog(a, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    TextView t = new TextView(a);
    t.setText("Ad");
    d.setContentView(t);
    d.setOnDismissListener(onClose);
    d.show();
  }
}
