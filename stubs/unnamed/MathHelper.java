// Stand-in for AndroidX's MathUtils.
package unnamed;

public final class MathHelper {
  public static float clamp(float value, float min, float max) {
    return Math.max(min, Math.min(max, value));
  }
}
