// Stand-in for Material's ViewOverlayImpl: a view and its ViewOverlay.
package unnamed;

import android.view.View;
import android.view.ViewOverlay;

public final class OverlayHolder {
  public final View view;
  public final ViewOverlay overlay;

  OverlayHolder(View view) {
    this.view = view;
    overlay = view.getOverlay();
  }
}
