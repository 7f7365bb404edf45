/*
 * Robolectric tests of BaseSlider with thumbs at 20 and 80 on a 0 to 100 range with step 1, laid
 * out 400 by 40 in a frame. They cover thumb nodes and actions, action results and the selected
 * event, and the label reveal, scroll tracking and hide. JUnit makes a new instance for each test,
 * so each test starts from this fresh slider.
 */
package com.google.android.material.slider;

import static android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.accessibility.*;
import android.widget.FrameLayout;
import java.time.Duration;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import unnamed.LabelDrawable;

@RunWith(RobolectricTestRunner.class)
public class SliderTest {
  final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  final FrameLayout frame = new FrameLayout(activity);
  final BaseSlider slider = new BaseSlider(activity, 0, 100, 1);
  final AccessibilityNodeProvider provider = slider.getAccessibilityNodeProvider();

  {
    slider.setValues(20f, 80f);
    frame.addView(slider, 400, 40);
    activity.setContentView(frame);
    idle();
  }

  /**
   * Advancing the main looper one second runs posted runnables and lets label animations finish.
   */
  static void idle() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }

  @Test
  public void thumbNodes() {
    // -1 is the host node id, and the host lists one child per thumb.
    assertEquals(2, provider.createAccessibilityNodeInfo(-1).getChildCount());
    AccessibilityNodeInfo node = provider.createAccessibilityNodeInfo(0);
    assertEquals("Range start, 20", node.getContentDescription());
    assertEquals(20, node.getRangeInfo().getCurrent(), 0);
    assertEquals(Arrays.asList(ACTION_SET_PROGRESS, ACTION_SCROLL_BACKWARD, ACTION_SCROLL_FORWARD), node.getActionList());
    slider.setValues(20f, 100f);
    // At 100 the second thumb sits at valueTo, so the forward scroll action disappears.
    assertEquals(Arrays.asList(ACTION_SET_PROGRESS, ACTION_SCROLL_BACKWARD), provider.createAccessibilityNodeInfo(1).getActionList());
  }

  @Test
  public void actionsWhileEnabledSendTheThumbsEvent() {
    AccessibilityManager manager = activity.getSystemService(AccessibilityManager.class);
    shadowOf(manager).setEnabled(true);
    Bundle progress = new Bundle();
    progress.putFloat(AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE, 30);
    int setProgress = android.R.id.accessibilityActionSetProgress;
    // 4096 is scroll forward: 100 steps over 20 gives increment 5, moving the value from 20 to 25.
    assertTrue(provider.performAction(0, 4096, null));
    assertEquals(25, slider.getValues().get(0), 0);
    assertTrue(provider.performAction(0, setProgress, progress));
    assertEquals(30, slider.getValues().get(0), 0);
    idle();
    AccessibilityEvent last = shadowOf(manager).getSentAccessibilityEvents().reverse().get(0);
    assertEquals(4, last.getEventType()); // selected, from AccessibilityEventSender
    assertEquals("Range start, 30", last.getContentDescription());
    slider.setEnabled(false);
    // 8192 is scroll backward; once the slider is disabled, both it and set-progress return false.
    assertFalse(provider.performAction(0, 8192, null));
    assertFalse(provider.performAction(0, setProgress, progress));
  }

  @Test
  public void labels() {
    LabelDrawable label = slider.labels.get(0);
    slider.setLabelsShown(true);
    // Alpha is still 0 before the reveal animation has run.
    assertEquals(0, label.labelAlpha, 0);
    idle();
    // A product of 1 means both scales and alpha reached 1.
    assertEquals(1, label.revealScaleX * label.revealScaleY * label.labelAlpha, 0);
    assertNotNull(label.getCallback()); // in the overlay
    int top = label.getBounds().top;
    frame.scrollTo(0, 30);
    // Robolectric draws no frames: dispatch the tree's scroll here.
    ReflectionHelpers.callInstanceMethod(slider.getViewTreeObserver(), "dispatchOnScrollChanged");
    // Scrolling the frame down 30 moves the label's top up 30.
    assertEquals(top - 30, label.getBounds().top);
    slider.setLabelsShown(false);
    idle();
    assertNull(label.getCallback());
  }
}
