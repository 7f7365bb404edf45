// Stand-in for AndroidX's API-level class check before channels are used: the framework here has them.
package unnamed;

public class ChannelSupport {
  public static void prepare() {}
}
