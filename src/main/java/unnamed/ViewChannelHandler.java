/*
 * Serves the platform views channel for a controller, which is a PlatformViewsManager.
 */
package unnamed;

public final class ViewChannelHandler {
   public final Object controller;

   public ViewChannelHandler(PlatformViewsManager controller) {
      this.controller = controller;
   }

   /** Stops tracking the view; a view that is not tracked can't be disposed. */
   public void dispose(int viewId) {
      if (((PlatformViewsManager) controller).views.remove(viewId) == null) {
         throw new IllegalStateException("Disposing an unknown platform view with id: " + viewId);
      }
   }
}
