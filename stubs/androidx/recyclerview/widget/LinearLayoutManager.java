// Stand-in for AndroidX's LinearLayoutManager: the list is always vertical.
package androidx.recyclerview.widget;

public class LinearLayoutManager {
  public static final int VERTICAL = 1;

  /**
   * The orientation is ignored, unlike AndroidX.
   */
  public LinearLayoutManager(int orientation) {}
}
