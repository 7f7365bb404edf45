// Stands in for the ads SDK's version info.
package unnamed;

public final class SdkVersion {
  final String text;

  public SdkVersion(int major, int minor, int micro) {
    text = major + "." + minor + "." + micro;
  }

  public final String toString() {
    return text;
  }
}
