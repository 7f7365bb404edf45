// Stand-in for AndroidX's LinearLayoutManager: RecyclerView's list is always a vertical ListView.
package androidx.recyclerview.widget;

public class LinearLayoutManager {
  public static final int VERTICAL = 1;

  public LinearLayoutManager(int orientation) {}
}
