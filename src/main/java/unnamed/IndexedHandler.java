/*
 * The flutter/navigation call handler. The framework only reports route changes on this channel,
 * so each call, whatever the handler's index, is answered with a null success.
 */
package unnamed;

public final class IndexedHandler implements CallHandler {
   public IndexedHandler(int index) {
   }

   @Override
   public void onMethodCall(ChannelCall call, CallResult result) {
      result.success(null);
   }
}
