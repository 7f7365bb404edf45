/*
 * Forwards process lifecycle events to MyApplication. Only ON_START does anything: it calls
 * onMoveToForeground, and onAny calls return at once.
 */
package studio.zenroro.sweet.hidden_feeling_quotes;

import androidx.lifecycle.Lifecycle;

import java.util.HashMap;

import unnamed.MultiCallback;

public class MyApplication_LifecycleAdapter {
  public final MyApplication app;

  public MyApplication_LifecycleAdapter(MyApplication app) {
    this.app = app;
  }

  public final void callLifecycleMethods(Lifecycle.Event event, boolean onAny, MultiCallback logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (hasLogger) {
        // Bit 1 records that the method already ran for this event.
        HashMap calledMethods = logger.calledMethods;
        Integer previous = (Integer) calledMethods.get("onMoveToForeground");
        int flags;
        if (previous != null) {
          flags = previous;
        } else {
          flags = 0;
        }
        // With a logger, bit 1 guards against running twice. The first ON_START finds no entry,
        // stores 1 and runs; a second one with the same logger finds 1 and returns. Without a
        // logger, the method runs every time.
        boolean alreadyCalled = (flags & 1) != 0;
        calledMethods.put("onMoveToForeground", flags | 1);
        if (alreadyCalled) {
          return;
        }
      }
      app.onMoveToForeground();
    }
  }
}
