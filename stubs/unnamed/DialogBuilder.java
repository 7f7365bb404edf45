// Stand-in for AndroidX appcompat's AlertDialog.Builder: a dialog showing params.view.
package unnamed;

import android.content.Context;

public class DialogBuilder {
  public final Context context;
  public final DialogParams params = new DialogParams();

  public DialogBuilder(Context context) {
    this.context = context;
  }

  public final AppDialog create() {
    AppDialog dialog = new AppDialog(context);
    dialog.setView(params.view);
    return dialog;
  }
}
