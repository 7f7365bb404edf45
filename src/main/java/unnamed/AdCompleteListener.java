/*
 * Completion hook that OpenAdCallback calls after an app-open ad closes.
 */
package unnamed;

public final class AdCompleteListener {
  public AdCompleteListener(int n) {}

  // Empty: the user goes back to the activity that showed the ad.
  public final void onComplete() {}
}
