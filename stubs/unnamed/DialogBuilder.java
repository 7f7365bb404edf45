// Stand-in for AndroidX appcompat's AlertDialog.Builder: a dialog showing params.view.
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

public class DialogBuilder {
  public final Context context;
  public final DialogParams params = new DialogParams();

  public DialogBuilder(Context context) {
    this.context = context;
  }

  public final AlertDialog create() {
    return new AlertDialog.Builder(context).setView(params.view).create();
  }
}
