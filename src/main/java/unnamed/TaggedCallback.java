/*
 * The flutter/scribe call handler that a TaggedHolder installs with itself and a tag, neither of
 * which a reply needs. This host has no stylus handwriting, so every scribe call is acknowledged
 * with a null success.
 */
package unnamed;

public final class TaggedCallback implements CallHandler {
   public TaggedCallback(TaggedHolder holder, int tag) {
   }

   @Override
   public void onMethodCall(ChannelCall call, CallResult result) {
      result.success(null);
   }
}
