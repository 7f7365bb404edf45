// Stands in for the consent SDK's consent update job.
package unnamed;

import android.app.Activity;

public final class ConsentUpdateTask implements Runnable {
  final ConsentInfo info;
  final UpdateSuccessCallback onSuccess;

  public ConsentUpdateTask(ConsentComponents c, Activity a, RequestParameters p, UpdateSuccessCallback s,
      UpdateFailureCallback f, int n, boolean b) {
    info = (ConsentInfo) c.consentInfoProvider.provide();
    onSuccess = s;
  }

  // No consent form service here: consent is not required, so ads may be requested from now on.
  public final void run() {
    synchronized (info.lock) {
      info.updated = true;
      info.updateRequested = false;
    }
    onSuccess.onSuccess();
  }
}
