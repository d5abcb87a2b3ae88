/*
 * Handles the calls on a method channel; it answers each through the CallResult.
 */
package unnamed;

public interface CallHandler {
   void onMethodCall(ChannelCall call, CallResult result);
}
