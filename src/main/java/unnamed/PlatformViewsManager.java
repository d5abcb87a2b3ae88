/*
 * The platform views' state: the registry of view factories by view type, the views tracked by
 * id, the context the views live in and the engine's JNI handle (null without an engine).
 */
package unnamed;

import android.content.Context;
import android.view.View;

import io.flutter.embedding.engine.FlutterJNI;

import java.util.HashMap;

public final class PlatformViewsManager {
   /** The view factories, by view type. */
   public static final class Registry {
      public final HashMap<String, Object> factories = new HashMap<>();
   }

   public final Registry registry = new Registry();
   public final HashMap<Integer, View> views = new HashMap<>();
   public final Context context;
   public final FlutterJNI flutterJni;

   public PlatformViewsManager(Context context, FlutterJNI flutterJni) {
      this.context = context;
      this.flutterJni = flutterJni;
   }
}
