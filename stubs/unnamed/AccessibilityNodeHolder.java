// Stand-in for AndroidX's AccessibilityNodeInfoCompat.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityNodeHolder {
  public final AccessibilityNodeInfo nodeInfo;

  AccessibilityNodeHolder(AccessibilityNodeInfo nodeInfo) {
    this.nodeInfo = nodeInfo;
  }

  public final void addAction(NodeAction action) {
    nodeInfo.addAction(action.action);
  }

  public final void addActionById(int id) {
    nodeInfo.addAction(id);
  }

  public final void setClassName(String name) {
    nodeInfo.setClassName(name);
  }

  public final void setContentDescription(String description) {
    nodeInfo.setContentDescription(description);
  }
}
