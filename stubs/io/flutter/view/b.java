/*
 * Stand-in for the Flutter engine's accessibility bridge (io.flutter.view.b). g sends an event
 * of the given type for a virtual node through the view a; events are sent through the view's
 * parent. It keeps each g request (node id, type) and each event it sent.
 */
package io.flutter.view;

import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;

import java.util.ArrayList;

public class b {
   public final View a;
   public final ArrayList<int[]> requested = new ArrayList<>();
   public final ArrayList<AccessibilityEvent> sent = new ArrayList<>();

   public b(View view) {
      a = view;
   }

   public void g(int nodeId, int eventType) {
      requested.add(new int[]{nodeId, eventType});
      h(d(nodeId, eventType));
   }

   /** An event of the type for the virtual node of the view. */
   public AccessibilityEvent d(int virtualViewId, int eventType) {
      AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
      event.setPackageName(a.getContext().getPackageName());
      event.setSource(a, virtualViewId);
      return event;
   }

   public void h(AccessibilityEvent event) {
      sent.add(event);
      ViewParent parent = a.getParent();
      if (parent != null) {
         parent.requestSendAccessibilityEvent(a, event);
      }
   }
}
