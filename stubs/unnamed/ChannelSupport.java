// Stand-in for AndroidX's API-level check before channels are used.
package unnamed;

public class ChannelSupport {
  public static void prepare() {}
}
