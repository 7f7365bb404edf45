// Stand-in for AndroidX's ContextCompat.getDrawable.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class DrawableLoader {
  /**
   * Needs API 21, unlike ContextCompat, which also serves older levels.
   */
  public static Drawable load(Context context, int id) {
    return context.getDrawable(id);
  }
}
