/*
 * Drives the label reveal. On every animator frame it copies the animated fraction into each
 * label's reveal scales and alpha, then asks the slider for one redraw. The labels hold no
 * animation state of their own, so their look always follows the animator's current value.
 */
package com.google.android.material.slider;

import android.animation.ValueAnimator;

import unnamed.Interpolations;
import unnamed.LabelDrawable;

/** Applies the animated reveal value to every label of the slider. */
public final class LabelRevealListener implements ValueAnimator.AnimatorUpdateListener {
  public final BaseSlider slider;

  public LabelRevealListener(BaseSlider slider) {
    this.slider = slider;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    // The animated value drives both reveal scales directly and, through lerp, the label alpha.
    float value = (float) valueAnimator.getAnimatedValue();
    for (LabelDrawable label : slider.labels) {
      label.revealPivot = 1.2f;
      label.revealScaleX = value;
      label.revealScaleY = value;
      label.labelAlpha = Interpolations.lerp(0.0f, 1.0f, 0.19f, 1.0f, value);
      // Each label invalidates itself; the slider then invalidates once on the next animation
      // frame so all labels redraw together.
      label.invalidateSelf();
    }
    slider.postInvalidateOnAnimation();
  }
}
