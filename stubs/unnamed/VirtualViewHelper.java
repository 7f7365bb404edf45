// Stand-in for AndroidX's ExploreByTouchHelper: virtual accessibility views in a host view.
package unnamed;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import java.util.ArrayList;

public abstract class VirtualViewHelper extends View.AccessibilityDelegate {
  final View host;
  final AccessibilityManager manager;
  int hovered = -1;
  final AccessibilityNodeProvider provider = new AccessibilityNodeProvider() {
    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int id) {
      AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain(host, id);
      if (id == View.NO_ID) {
        host.onInitializeAccessibilityNodeInfo(node);
        ArrayList<Integer> ids = new ArrayList<>();
        getVisibleVirtualViews(ids);
        for (int child : ids) node.addChild(host, child);
      } else {
        // Unlike AndroidX, this sets no parent, bounds, focus state or package name on the node
        // around the callback.
        onPopulateNodeForVirtualView(id, new AccessibilityNodeHolder(node));
      }
      return node;
    }

    @Override
    public boolean performAction(int id, int action, Bundle arguments) {
      return id == View.NO_ID
          ? host.performAccessibilityAction(action, arguments)
          : onPerformActionForVirtualView(id, action, arguments);
    }
  };

  public VirtualViewHelper(View host) {
    this.host = host;
    manager = host.getContext().getSystemService(AccessibilityManager.class);
  }

  // The virtual view at (x, y), or -1.
  public abstract int getVirtualViewAt(float x, float y);

  public abstract void getVisibleVirtualViews(ArrayList<Integer> ids);

  public abstract void onPopulateNodeForVirtualView(int id, AccessibilityNodeHolder info);

  public abstract boolean onPerformActionForVirtualView(int id, int action, Bundle arguments);

  @Override
  public final AccessibilityNodeProvider getAccessibilityNodeProvider(View view) {
    return provider;
  }

  // Hovering moves between the virtual views (128 enter, 256 exit).
  public final boolean dispatchHoverEvent(MotionEvent event) {
    // The event's action is not checked, unlike AndroidX. So a hover exit over a virtual view
    // leaves it hovered, and the lookup runs even when touch exploration is off.
    int id = getVirtualViewAt(event.getX(), event.getY());
    if (id != hovered) {
      sendEventForVirtualView(id, 128);
      sendEventForVirtualView(hovered, 256);
      hovered = id;
    }
    return id >= 0 && manager.isTouchExplorationEnabled();
  }

  public final void invalidateVirtualView(int id) {
    sendEventForVirtualView(id, AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
  }

  // The event is described as the virtual view's node is.
  public final void sendEventForVirtualView(int id, int type) {
    if (id < 0 || host.getParent() == null || !manager.isEnabled()) return;
    AccessibilityEvent event = AccessibilityEvent.obtain(type);
    event.setSource(host, id);
    event.setContentDescription(provider.createAccessibilityNodeInfo(id).getContentDescription());
    host.getParent().requestSendAccessibilityEvent(host, event);
  }
}
