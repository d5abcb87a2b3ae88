/*
 * The tint hooks DrawableResourceManager.install hands to the shared TintResourceManager; the
 * kind it is made with selects nothing here.
 */
package unnamed;

public final class TintHooks {
   public TintHooks(int kind) {
   }
}
