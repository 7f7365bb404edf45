// Stands in for the consent SDK's component holder.
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

public final class ConsentComponents {
  static ConsentComponents last;
  final Context app;
  public final InstanceProvider consentInfoProvider = new InstanceProvider(new ConsentInfo(this));
  // Runs the update later on the main thread.
  public final Executor executor = AdsSdk::post;

  ConsentComponents(Context app) {
    this.app = app;
  }

  // One set per application.
  public static ConsentComponents from(Context c) {
    Context app = c.getApplicationContext();
    if (last == null || last.app != app) last = new ConsentComponents(app);
    return last;
  }
}
