/*
 * Stand-in for the Flutter engine's handler of accessibility channel messages, the delegate of
 * that channel: it holds the accessibility bridge that the messages act on.
 */
package io.flutter.view;

public class AccessibilityMessageHandler {
   public final AccessibilityBridge bridge;

   public AccessibilityMessageHandler(AccessibilityBridge bridge) {
      this.bridge = bridge;
   }
}
