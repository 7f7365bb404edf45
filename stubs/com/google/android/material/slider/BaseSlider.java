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
  public final float valueFrom, valueTo, stepSize;
  public final ArrayList<LabelDrawable> labels = new ArrayList<>();
  public final AccessibilityHelper accessibilityHelper = new AccessibilityHelper(this);
  final ArrayList<Float> values = new ArrayList<>();
  final ScrollChangedListener scrollListener = new ScrollChangedListener(this);
  final AccessibilityEventSender eventSender = new AccessibilityEventSender(this);
  ValueAnimator labelAnimator;
  boolean labelsShown;

  public BaseSlider(Context context, float valueFrom, float valueTo, float stepSize) {
    super(context);
    this.valueFrom = valueFrom;
    this.valueTo = valueTo;
    this.stepSize = stepSize;
    setAccessibilityDelegate(accessibilityHelper);
  }

  public final float getValueFrom() {
    return valueFrom;
  }

  public final float getValueTo() {
    return valueTo;
  }

  public final ArrayList<Float> getValues() {
    return new ArrayList<>(values);
  }

  /**
   * Values are kept in the given order with no range or step check, whereas Material sorts the
   * values and validates them.
   */
  public final void setValues(Float... newValues) {
    values.clear();
    labels.clear();
    for (Float value : newValues) {
      values.add(value);
      labels.add(new LabelDrawable());
    }
    updateLabels();
  }

  public final String formatValue(float value) {
    return String.format(value == (int) value ? "%.0f" : "%.2f", value);
  }

  // A square as high as the slider, centred on the value.
  public final void getThumbBounds(int index, Rect bounds) {
    // There is no track padding, unlike Material. For example, with width 200, height 40, range
    // 0..10 and value 5, the fraction is 0.5, x is 100 and the bounds run from 80,0 to 120,40, so
    // valueFrom sits on the left edge.
    float fraction = (values.get(index) - valueFrom) / (valueTo - valueFrom);
    int x = (int) (getWidth() * (isRtl() ? 1 - fraction : fraction)), half = getHeight() / 2;
    bounds.set(x - half, 0, x + half, getHeight());
  }

  public final boolean snapThumbToValue(int index, float value) {
    value = MathHelper.clamp(value, valueFrom, valueTo);
    if (value == values.get(index)) return false;
    values.set(index, value);
    eventSender.virtualViewId = index;
    removeCallbacks(eventSender);
    post(eventSender);
    return true;
  }

  public final boolean isRtl() {
    return getLayoutDirection() == LAYOUT_DIRECTION_RTL;
  }

  public final void updateLabels() {
    for (int i = 0; i < labels.size(); i++) labels.get(i).text = formatValue(values.get(i));
    positionLabels();
    invalidate();
  }

  // Shown labels sit above their thumbs.
  public final void positionLabels() {
    if (!labelsShown) return;
    ViewGroup content = (ViewGroup) OverlayUtils.getContentOverlay(this).view;
    for (int i = 0; i < labels.size(); i++) {
      Rect rect = new Rect();
      getThumbBounds(i, rect);
      rect.offset(0, -rect.height());
      content.offsetDescendantRectToMyCoords(this, rect);
      labels.get(i).setBounds(rect);
    }
  }

  // Reveals the labels in the content overlay, or hides and removes them.
  public final void setLabelsShown(boolean shown) {
    if (labelAnimator != null) labelAnimator.cancel();
    labelsShown = shown;
    labelAnimator = ValueAnimator.ofFloat(shown ? 0 : 1, shown ? 1 : 0);
    labelAnimator.addUpdateListener(new LabelRevealListener(this));
    if (shown) {
      for (LabelDrawable label : labels) OverlayUtils.getContentOverlay(this).overlay.add(label);
      positionLabels();
    } else {
      labelAnimator.addListener(new LabelHideListener(this));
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
    return accessibilityHelper.dispatchHoverEvent(event) || super.dispatchHoverEvent(event);
  }
}
