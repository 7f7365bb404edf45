// Stand-in for Material's BaseSlider: thumbs on a range, with value labels and accessibility.
package com.google.android.material.slider;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import unnamed.LabelDrawable;
import unnamed.MathHelper;
import unnamed.OverlayUtils;

public class BaseSlider extends View {
  public final float n0, o0, s0;
  public final ArrayList<LabelDrawable> F = new ArrayList<>();
  public final e B = new e(this);
  final ArrayList<Float> values = new ArrayList<>();
  final a scrollListener = new a(this);
  final d eventSender = new d(this);
  ValueAnimator labelAnimator;
  boolean labelsShown;

  public BaseSlider(Context context, float valueFrom, float valueTo, float stepSize) {
    super(context);
    n0 = valueFrom;
    o0 = valueTo;
    s0 = stepSize;
    setAccessibilityDelegate(B);
  }

  public final float getValueFrom() {
    return n0;
  }

  public final float getValueTo() {
    return o0;
  }

  public final ArrayList<Float> getValues() {
    return new ArrayList<>(values);
  }

  public final void setValues(Float... newValues) {
    values.clear();
    F.clear();
    for (Float value : newValues) {
      values.add(value);
      F.add(new LabelDrawable());
    }
    x();
  }

  public final String g(float value) {
    return String.format(value == (int) value ? "%.0f" : "%.2f", value);
  }

  // A square as high as the slider, centred on the value.
  public final void w(int index, Rect bounds) {
    float fraction = (values.get(index) - n0) / (o0 - n0);
    int x = (int) (getWidth() * (l() ? 1 - fraction : fraction)), half = getHeight() / 2;
    bounds.set(x - half, 0, x + half, getHeight());
  }

  public final boolean u(int index, float value) {
    value = MathHelper.clamp(value, n0, o0);
    if (value == values.get(index)) return false;
    values.set(index, value);
    eventSender.u = index;
    removeCallbacks(eventSender);
    post(eventSender);
    return true;
  }

  public final boolean l() {
    return getLayoutDirection() == LAYOUT_DIRECTION_RTL;
  }

  public final void x() {
    for (int i = 0; i < F.size(); i++) F.get(i).text = g(values.get(i));
    y();
    invalidate();
  }

  // Shown labels sit above their thumbs.
  public final void y() {
    if (!labelsShown) return;
    ViewGroup content = (ViewGroup) OverlayUtils.getContentOverlay(this).view;
    for (int i = 0; i < F.size(); i++) {
      Rect rect = new Rect();
      w(i, rect);
      rect.offset(0, -rect.height());
      content.offsetDescendantRectToMyCoords(this, rect);
      F.get(i).setBounds(rect);
    }
  }

  // Reveals the labels in the content overlay, or hides and removes them.
  public final void setLabelsShown(boolean shown) {
    if (labelAnimator != null) labelAnimator.cancel();
    labelsShown = shown;
    labelAnimator = ValueAnimator.ofFloat(shown ? 0 : 1, shown ? 1 : 0);
    labelAnimator.addUpdateListener(new b(this));
    if (shown) {
      for (LabelDrawable label : F) OverlayUtils.getContentOverlay(this).overlay.add(label);
      y();
    } else {
      labelAnimator.addListener(new c(this));
    }
    labelAnimator.start();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    getViewTreeObserver().addOnScrollChangedListener(scrollListener);
  }

  @Override
  public boolean dispatchHoverEvent(MotionEvent event) {
    return B.dispatchHoverEvent(event) || super.dispatchHoverEvent(event);
  }
}
