/*
 * Stand-in for the Flutter engine's accessibility view delegate (io.flutter.view.a): it holds
 * the accessibility bridge a.
 */
package io.flutter.view;

public class a {
   public final b a;

   public a(b bridge) {
      a = bridge;
   }
}
