package com.google.android.material.slider;

/** Sends an accessibility event for the pending thumb index. */
public final class d implements Runnable {
  public final BaseSlider v;
  public int u;

  public d(BaseSlider v) {
    this.v = v;
    // Stays -1 until set; run() passes whatever u holds when it executes.
    u = -1;
  }

  @Override
  public final void run() {
    v.B.x(u, 4);
  }
}
