// Stands in for the consent SDK's request parameters.
package unnamed;

public final class RequestParameters {
  public RequestParameters(int n) {}
}
