/*
 * Maps each slider value to a virtual accessibility node whose id is that value's index, so screen
 * readers see one seek bar per thumb. Hit tests and node bounds both come from the slider's thumb
 * bounds. Each node carries range info, a content description and the scroll and set-progress
 * actions that fit its value. Actions change a value only through snapThumbToValue; on success the
 * slider refreshes its labels and redraws, and the helper invalidates that node. All methods
 * refill one shared Rect, so its contents must be read before the next call.
 */
package com.google.android.material.slider;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccessibilityNodeHolder;
import unnamed.MathHelper;
import unnamed.NodeAction;
import unnamed.SliderStrings;
import unnamed.VirtualViewHelper;

/** Exposes each thumb of the slider as a virtual accessibility view. */
public final class AccessibilityHelper extends VirtualViewHelper {
  /**
   * Scratch rect that getThumbBounds refills in hit tests and node population, so no Rect is
   * allocated per call.
   */
  public final Rect bounds = new Rect();
  public final BaseSlider slider;

  public AccessibilityHelper(BaseSlider slider) {
    super(slider);
    this.slider = slider;
  }

  @Override
  public final int getVirtualViewAt(float x, float y) {
    // Thumbs are tested in index order and the first whose bounds hold the point wins, so where
    // two thumbs overlap the lower index is chosen. Coordinates are truncated to int before the
    // test, and without a hit the result is -1.
    for (int i = 0; i < slider.getValues().size(); i++) {
      slider.getThumbBounds(i, bounds);
      if (bounds.contains((int) x, (int) y)) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final void getVisibleVirtualViews(ArrayList virtualViewIds) {
    // Virtual view ids are the value indices, 0 to size - 1.
    for (int i = 0; i < slider.getValues().size(); i++) {
      virtualViewIds.add(i);
    }
  }

  @Override
  public final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeHolder info) {
    // Set-progress is offered even when the slider is disabled; only the scroll actions depend on
    // isEnabled.
    info.addAction(NodeAction.SET_PROGRESS);
    List<Float> values = slider.getValues();
    float value = values.get(virtualViewId);
    float valueFrom = slider.getValueFrom();
    float valueTo = slider.getValueTo();
    // Scroll actions are offered only while enabled and only toward room left: a value at
    // valueFrom gets no backward scroll, one at valueTo no forward scroll.
    if (slider.isEnabled()) {
      if (value > valueFrom) {
        info.addActionById(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
      }
      if (value < valueTo) {
        info.addActionById(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
      }
    }
    // Range info reports valueFrom, valueTo and the thumb's value as floats, so a service can read
    // the current position directly.
    info.nodeInfo.setRangeInfo(
        AccessibilityNodeInfo.RangeInfo.obtain(
            AccessibilityNodeInfo.RangeInfo.RANGE_TYPE_FLOAT, valueFrom, valueTo, value));
    // Reporting the SeekBar class name lets services treat each thumb like a standard seek bar.
    info.setClassName(SeekBar.class.getName());
    StringBuilder contentDescription = new StringBuilder();
    // The slider's own description, when present, comes first, followed by a comma.
    if (slider.getContentDescription() != null) {
      contentDescription.append(slider.getContentDescription()).append(",");
    }
    String valueText = slider.formatValue(value);
    String valueDescription = slider.getContext().getString(SliderStrings.material_slider_value);
    // With several thumbs, the last is labeled range end and the first range start, and inner
    // thumbs get an empty label. Since size exceeds 1, first and last never coincide. A single
    // thumb keeps the plain value label.
    if (values.size() > 1) {
      if (virtualViewId == slider.getValues().size() - 1) {
        valueDescription = slider.getContext().getString(SliderStrings.material_slider_range_end);
      } else if (virtualViewId == 0) {
        valueDescription = slider.getContext().getString(SliderStrings.material_slider_range_start);
      } else {
        valueDescription = "";
      }
    }
    // Example: with values 20 and 80, thumb 0 reads as the range-start label, a comma, then the
    // formatted 20, which SliderTest expects as "Range start, 20".
    contentDescription.append(valueDescription + ", " + valueText);
    info.setContentDescription(contentDescription.toString());
    // The shared rect is refilled for this node, so its contents are valid only until the next
    // call.
    slider.getThumbBounds(virtualViewId, bounds);
    info.nodeInfo.setBoundsInParent(bounds);
  }

  @Override
  public final boolean onPerformActionForVirtualView(
      int virtualViewId, int action, Bundle arguments) {
    // A disabled slider accepts no action and reports false.
    if (!slider.isEnabled()) {
      return false;
    }
    // Scroll actions take the else branch; any other action id except set-progress is refused with
    // false.
    if (action != AccessibilityNodeInfo.ACTION_SCROLL_FORWARD
        && action != AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD) {
      if (action != android.R.id.accessibilityActionSetProgress) {
        return false;
      }
      // Set-progress needs the float progress argument; without it the value is left as is.
      if (arguments == null
          || !arguments.containsKey(AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE)) {
        return false;
      }
      // The requested value is passed on unclamped, unlike the scroll path, which clamps before
      // snapping.
      float newValue = arguments.getFloat(AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE);
      // A false result from snapThumbToValue leaves the value and node as they were and reports
      // failure.
      if (!slider.snapThumbToValue(virtualViewId, newValue)) {
        return false;
      }
    } else {
      float increment = slider.stepSize;
      // A zero stepSize falls back to 1, so the division below always has a nonzero divisor.
      if (increment == 0.0f) {
        increment = 1.0f;
      }
      // Scroll by whole steps, so that the full range takes at most 20 scrolls.
      float steps = (slider.valueTo - slider.valueFrom) / increment;
      float maxSteps = 20;
      // Example: range 0 to 100 with step 1 gives 100 steps; round(100 / 20) = 5, so each scroll
      // moves 5. With 30 steps, round(1.5) = 2, giving 15 scrolls.
      if (!(steps <= maxSteps)) {
        increment *= Math.round(steps / maxSteps);
      }
      // Example: a forward scroll on 0 to 100 with step 1 gives increment 5. With isRtl() true the
      // offset becomes -5, so the value moves down by 5, and a backward scroll then moves it up by
      // 5.
      if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD) {
        increment = -increment;
      }
      // The direction flips when isRtl() is true, after the backward sign is applied.
      float offset = slider.isRtl() ? -increment : increment;
      // The target is clamped to valueFrom..valueTo, so a scroll at either end stays there.
      if (!slider.snapThumbToValue(
          virtualViewId,
          MathHelper.clamp(
              slider.getValues().get(virtualViewId) + offset,
              slider.getValueFrom(),
              slider.getValueTo()))) {
        return false;
      }
    }
    // Reached only after a successful change: the slider redraws and this node is refreshed.
    slider.updateLabels();
    slider.postInvalidate();
    // invalidateVirtualView makes the helper rebuild this node, so its range info, actions and
    // description reflect the new value.
    invalidateVirtualView(virtualViewId);
    return true;
  }
}
