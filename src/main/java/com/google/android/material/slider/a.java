package com.google.android.material.slider;

import android.view.ViewTreeObserver;

/** Notifies the slider when the view tree that it is in scrolls. */
public final class a implements ViewTreeObserver.OnScrollChangedListener {
  /**
   * Holds the slider so every scroll of the view tree it sits in reaches its y().
   */
  public final BaseSlider u;

  public a(BaseSlider u) {
    this.u = u;
  }

  @Override
  public final void onScrollChanged() {
    u.y();
  }
}
