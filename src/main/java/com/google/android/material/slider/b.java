package com.google.android.material.slider;

import android.animation.ValueAnimator;

import unnamed.Interpolations;
import unnamed.LabelDrawable;

/** Applies the animated reveal value to every label of the slider. */
public final class b implements ValueAnimator.AnimatorUpdateListener {
  public final BaseSlider a;

  public b(BaseSlider a) {
    this.a = a;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    // The animated value drives both reveal scales directly and, through lerp, the label alpha.
    float value = (float) valueAnimator.getAnimatedValue();
    BaseSlider slider = this.a;
    for (LabelDrawable thumb : slider.F) {
      thumb.revealPivot = 1.2f;
      thumb.revealScaleX = value;
      thumb.revealScaleY = value;
      thumb.labelAlpha = Interpolations.lerp(0.0f, 1.0f, 0.19f, 1.0f, value);
      // Each label invalidates itself; the slider then invalidates once on the next animation
      // frame so all labels redraw together.
      thumb.invalidateSelf();
    }
    slider.postInvalidateOnAnimation();
  }
}
