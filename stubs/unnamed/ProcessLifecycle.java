// Stands in for AndroidX lifecycle-process's ProcessLifecycleOwner and its lifecycle.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import java.lang.reflect.Method;
import java.util.ArrayList;

public final class ProcessLifecycle {
  public static final ProcessLifecycle instance = new ProcessLifecycle();
  // Owner and lifecycle are one object here.
  public final ProcessLifecycle lifecycle = this;
  public final ArrayList<Object> adapters = new ArrayList<>();

  // Observers are called through their generated adapter (class name + "_LifecycleAdapter").
  public final void addObserver(LifecycleObserver o) {
    try {
      // Only observers with a generated adapter class work here. AndroidX also accepts event and
      // default observers and brings late ones up to the current state.
      adapters.add(Class.forName(o.getClass().getName() + "_LifecycleAdapter").getConstructors()[0].newInstance(o));
    } catch (Exception e) {
      throw new IllegalArgumentException(e);
    }
  }

  final void dispatch(Lifecycle.Event e) {
    for (Object a : adapters) {
      MultiCallback logger = new MultiCallback();
      try {
        Method m = a.getClass().getMethod("callLifecycleMethods", Lifecycle.Event.class, boolean.class, MultiCallback.class);
        m.invoke(a, e, false, logger);
        m.invoke(a, e, true, logger);
      } catch (Exception x) {
        throw new IllegalStateException(x);
      }
    }
  }
}
