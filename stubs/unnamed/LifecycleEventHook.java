// Stands in for AndroidX lifecycle's OnLifecycleEvent annotation.
package unnamed;

public @interface LifecycleEventHook {
  LifecycleEvent value();
}
