// Stand-in for Material's ViewUtils.
package unnamed;

import android.view.View;

public final class OverlayUtils {
  public static OverlayHolder getContentOverlay(View view) {
    // Throws without an android.R.id.content view, where Material's ViewUtils falls back to the
    // root view or null.
    return new OverlayHolder(view.getRootView().findViewById(android.R.id.content));
  }
}
