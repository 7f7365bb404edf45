// Stand-in for AndroidX ViewCompat's map of view animators.
package unnamed;

import java.util.WeakHashMap;

public final class ViewRegistry {
  public static final WeakHashMap viewMap = new WeakHashMap();
}
