// Stands in for the ads SDK's adaptive banner size.
package unnamed;

import android.content.Context;

public final class BannerSize {
  public final int widthDp, heightDp;

  BannerSize(int w, int h) {
    widthDp = w;
    heightDp = h;
  }

  // Height a sixth of the width, within 50..90 dp.
  public static BannerSize adaptiveForWidth(Context c, int widthDp) {
    return new BannerSize(widthDp, Math.max(50, Math.min(90, widthDp / 6)));
  }
}
