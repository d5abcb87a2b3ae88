/*
 * Process-wide tint helper. install lazily creates a single instance wired to the shared
 * TintResourceManager with tint hooks. getDrawable forwards lookups under the instance's lock.
 * applyTint sets or clears a drawable's color filter from a tint state.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.Log;

public final class DrawableResourceManager {
   public static DrawableResourceManager instance;
   public static final PorterDuff.Mode tintMode;
   public TintResourceManager resourceManager;

   static {
      tintMode = PorterDuff.Mode.SRC_IN;
   }

   /**
    * Synchronized on the class so concurrent first calls create only one instance. The hooks are
    * assigned while holding the manager's own lock.
    */
   public static synchronized void install() {
      if (instance == null) {
         instance = new DrawableResourceManager();
         instance.resourceManager = TintResourceManager.getInstance();
         TintResourceManager resourceManager = instance.resourceManager;
         TintHooks tintHook = new TintHooks(0);
         synchronized (resourceManager) {
            resourceManager.hooks = tintHook;
         }
      }
   }

   public final synchronized Drawable getDrawable(Context context, int drawableId) {
      return this.resourceManager.getDrawable(context, drawableId);
   }

   public static void applyTint(Drawable drawable, TintState info, int[] stateSet) {
      // If mutate returns a different object, the input would not carry the tint, so this is only
      // logged and the drawable is left unchanged.
      if (DrawableChecks.canSafelyMutate(drawable) && drawable.mutate() != drawable) {
         Log.d("ResourceManagerInternal", "Mutated drawable is not the same instance as the input.");
      } else {
         // With neither a tint list nor a mode, the filter is cleared. A missing mode falls back
         // to DEFAULT_MODE, and with no list the filter ends up null.
         if (!info.hasList && !info.hasMode) {
            drawable.clearColorFilter();
         } else {
            ColorStateList tint = null;
            if (info.hasList) {
               tint = (ColorStateList) info.list;
            }
            PorterDuff.Mode mode = TintResourceManager.DEFAULT_MODE;
            if (info.hasMode) {
               mode = (PorterDuff.Mode) info.mode;
            }
            PorterDuffColorFilter filter = null;
            if (tint != null && mode != null) {
               // The color is the list's color for stateSet, or 0 when no state in the list
               // matches.
               filter = TintResourceManager.createTintFilter(tint.getColorForState(stateSet, 0), mode);
            }
            drawable.setColorFilter(filter);
         }
      }
   }
}
