// Stand-in for AndroidX's DividerItemDecoration: the divider drawn between rows.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class DividerDecoration {
  public Drawable divider;

  public DividerDecoration(Context context) {}
}
