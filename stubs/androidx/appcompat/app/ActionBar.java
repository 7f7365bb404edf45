// Stand-in for AndroidX appcompat's ActionBar: hands on to the framework's.
package androidx.appcompat.app;

public class ActionBar {
  public final android.app.ActionBar bar;

  public ActionBar(android.app.ActionBar bar) {
    this.bar = bar;
  }

  public final void setDisplayHomeAsUpEnabled(boolean showAsUp) {
    bar.setDisplayHomeAsUpEnabled(showAsUp);
  }

  public final void H() {
    bar.setDisplayShowHomeEnabled(true);
  }
}
