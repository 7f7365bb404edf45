// Stands in for the ads SDK's ad request builder.
package unnamed;

public final class AdLoadRequestBuilder {
  public AdLoadRequestBuilder(int n) {}
}
