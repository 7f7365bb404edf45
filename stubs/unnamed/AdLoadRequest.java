// Stands in for the ads SDK's ad request.
package unnamed;

public final class AdLoadRequest {
  public AdLoadRequest(AdLoadRequestBuilder builder) {}
}
