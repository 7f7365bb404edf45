// Stands in for the consent SDK's consent information.
package unnamed;

public final class ConsentInfo {
  public final Object lock = new Object();
  public boolean updateRequested;
  public final ConsentComponents components;
  boolean updated;

  ConsentInfo(ConsentComponents components) {
    this.components = components;
  }

  public final boolean canRequestAds() {
    synchronized (lock) {
      return updated;
    }
  }
}
