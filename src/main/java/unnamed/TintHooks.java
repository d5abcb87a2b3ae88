/*
 * The tint hooks DrawableResourceManager.install hands to the shared TintResourceManager.
 */
package unnamed;

public final class TintHooks {
   public final int kind;

   public TintHooks(int kind) {
      this.kind = kind;
   }
}
