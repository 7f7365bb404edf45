// Stand-in for AndroidX ViewCompat's map of view animators (read, unused, by the slider).
package unnamed;

import java.util.WeakHashMap;

public final class ViewRegistry {
  public static final WeakHashMap viewMap = new WeakHashMap();
}
