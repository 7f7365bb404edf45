// Stand-in for Material's AnimationUtils.
package unnamed;

public final class Interpolations {
  // from before startFraction, to after endFraction, linear between.
  public static float lerp(float from, float to, float startFraction, float endFraction, float fraction) {
    return from + (to - from) * MathHelper.clamp((fraction - startFraction) / (endFraction - startFraction), 0, 1);
  }
}
