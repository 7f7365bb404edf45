// Stands in for AndroidX lifecycle's LifecycleObserver marker.
package unnamed;

public interface LifecycleListener {}
