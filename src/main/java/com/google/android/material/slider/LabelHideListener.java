/*
 * An animator listener that, when a label animation ends, removes every slider label from the
 * slider's content overlay, undoing the reveal so no label stays drawn above the view.
 */
package com.google.android.material.slider;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import unnamed.LabelDrawable;
import unnamed.OverlayHolder;
import unnamed.OverlayUtils;

/** Removes the slider's labels from the content overlay once the animation ends. */
public final class LabelHideListener extends AnimatorListenerAdapter {
  public final BaseSlider slider;

  public LabelHideListener(BaseSlider slider) {
    this.slider = slider;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    // Calls super first, then detaches the labels.
    super.onAnimationEnd(animation);
    OverlayHolder overlay = OverlayUtils.getContentOverlay(slider);
    // Every label leaves the slider's content overlay, so none is still drawn over the view after
    // the animation ends.
    for (LabelDrawable label : slider.labels) {
      // Removal clears the label's drawable callback, which SliderTest checks after hiding the
      // labels.
      overlay.overlay.remove(label);
    }
  }
}
