// Stands in for the consent SDK's single-instance provider.
package unnamed;

public final class InstanceProvider {
  final Object instance;

  InstanceProvider(Object instance) {
    this.instance = instance;
  }

  public final Object provide() {
    return instance;
  }
}
