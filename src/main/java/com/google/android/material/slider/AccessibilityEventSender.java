/*
 * A Runnable that, whenever it runs, asks the slider's accessibility helper to announce the thumb
 * held in virtualViewId as selected, so one instance can be reposted for different thumbs.
 */
package com.google.android.material.slider;

import android.view.accessibility.AccessibilityEvent;

/** Sends an accessibility event for the pending thumb index. */
public final class AccessibilityEventSender implements Runnable {
  public final BaseSlider slider;
  public int virtualViewId;

  public AccessibilityEventSender(BaseSlider slider) {
    this.slider = slider;
    // Stays -1 until set; run() passes whatever virtualViewId holds when it executes.
    virtualViewId = -1;
  }

  @Override
  public final void run() {
    slider.accessibilityHelper.sendEventForVirtualView(
        virtualViewId, AccessibilityEvent.TYPE_VIEW_SELECTED);
  }
}
