/*
 * Once registered with a ViewTreeObserver, any scroll in the slider's view tree re-runs
 * positionLabels, so labels drawn in the overlay move with the thumbs; SliderTest checks a 30
 * pixel shift.
 */
package com.google.android.material.slider;

import android.view.ViewTreeObserver;

/** Notifies the slider when the view tree that it is in scrolls. */
public final class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
  /**
   * Holds the slider so every scroll of the view tree it sits in reaches its positionLabels().
   */
  public final BaseSlider slider;

  public ScrollChangedListener(BaseSlider slider) {
    this.slider = slider;
  }

  @Override
  public final void onScrollChanged() {
    slider.positionLabels();
  }
}
