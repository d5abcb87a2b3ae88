/*
 * The flutter/navigation call handler. The framework only reports route changes on this channel,
 * so each call is answered with a null success.
 */
package unnamed;

public final class IndexedHandler implements CallHandler {
   private final int index;

   public IndexedHandler(int index) {
      this.index = index;
   }

   @Override
   public void onMethodCall(ChannelCall call, CallResult result) {
      result.success(null);
   }
}
