package com.google.android.material.slider;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import unnamed.LabelDrawable;
import unnamed.OverlayHolder;
import unnamed.OverlayUtils;

/** Removes the slider's labels from the content overlay once the animation ends. */
public final class c extends AnimatorListenerAdapter {
  public final BaseSlider a;

  public c(BaseSlider slider) {
    this.a = slider;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    // Calls super first, then detaches the labels.
    super.onAnimationEnd(animation);
    BaseSlider slider = this.a;
    OverlayHolder overlay = OverlayUtils.getContentOverlay(slider);
    // Every label in F leaves the slider's content overlay, so none is still drawn over the view
    // after the animation ends.
    for (LabelDrawable thumb : slider.F) {
      overlay.overlay.remove(thumb);
    }
  }
}
