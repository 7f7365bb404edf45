// Stand-in for AndroidX's AccessibilityActionCompat.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

public final class NodeAction {
  public static final NodeAction SET_PROGRESS = new NodeAction(AccessibilityAction.ACTION_SET_PROGRESS);
  final AccessibilityAction action;

  NodeAction(AccessibilityAction action) {
    this.action = action;
  }
}
