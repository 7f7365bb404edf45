/*
 * Every click finishes the owner activity whatever the kind; kind 5 also requires the owner to be
 * a MainActivity, since its dialog is reached through a cast.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import studio.zenroro.sweet.hidden_feeling_quotes.MainActivity;

/** Kind 5: the rate dialog's "Later" dismisses it and leaves; kind 3: the toolbar's back button. */
public class ViewClickListener implements View.OnClickListener {
  public final Activity owner;
  public final int kind;

  public ViewClickListener(Activity owner, int kind) {
    this.owner = owner;
    this.kind = kind;
  }

  @Override
  public final void onClick(View view) {
    if (kind == 5) {
      ((MainActivity) owner).rateDialog.dismiss();
    }
    owner.finish();
  }
}
