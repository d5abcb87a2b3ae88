/*
 * Stand-in for the Flutter engine's JNI handle (io.flutter.embedding.engine.FlutterJNI): it
 * answers whether surface control is enabled with the value it was created with.
 */
package io.flutter.embedding.engine;

public class FlutterJNI {
   private final boolean surfaceControlEnabled;

   public FlutterJNI(boolean surfaceControlEnabled) {
      this.surfaceControlEnabled = surfaceControlEnabled;
   }

   public boolean IsSurfaceControlEnabled() {
      return surfaceControlEnabled;
   }
}
