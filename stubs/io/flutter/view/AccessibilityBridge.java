/*
 * Stand-in for the Flutter engine's accessibility bridge. sendAccessibilityEvent(nodeId, type)
 * sends an event of the given type for a virtual node of the root accessibility view; events are
 * sent through the view's parent. It keeps each such request (node id, type) and each event it
 * sent.
 */
package io.flutter.view;

import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;

import java.util.ArrayList;

public class AccessibilityBridge {
   public final View rootAccessibilityView;
   public final ArrayList<int[]> requested = new ArrayList<>();
   public final ArrayList<AccessibilityEvent> sent = new ArrayList<>();

   public AccessibilityBridge(View view) {
      rootAccessibilityView = view;
   }

   public void sendAccessibilityEvent(int nodeId, int eventType) {
      requested.add(new int[]{nodeId, eventType});
      sendAccessibilityEvent(obtainAccessibilityEvent(nodeId, eventType));
   }

   /** An event of the type for the virtual node of the view. */
   public AccessibilityEvent obtainAccessibilityEvent(int virtualViewId, int eventType) {
      AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
      event.setPackageName(rootAccessibilityView.getContext().getPackageName());
      event.setSource(rootAccessibilityView, virtualViewId);
      return event;
   }

   public void sendAccessibilityEvent(AccessibilityEvent event) {
      sent.add(event);
      ViewParent parent = rootAccessibilityView.getParent();
      if (parent != null) {
         parent.requestSendAccessibilityEvent(rootAccessibilityView, event);
      }
   }
}
