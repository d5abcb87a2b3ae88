/*
 * The shared drawable loader behind DrawableResourceManager. It holds the tint hooks set at
 * install, loads drawables from the context and builds tint color filters.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class TintResourceManager {
   public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;
   private static TintResourceManager instance;
   public TintHooks hooks;

   public static synchronized TintResourceManager getInstance() {
      if (instance == null) {
         instance = new TintResourceManager();
      }
      return instance;
   }

   public synchronized Drawable getDrawable(Context context, int drawableId) {
      return context.getDrawable(drawableId);
   }

   public static PorterDuffColorFilter createTintFilter(int color, PorterDuff.Mode mode) {
      return new PorterDuffColorFilter(color, mode);
   }
}
