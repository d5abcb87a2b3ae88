/*
 * The flutter/scribe call handler that a TaggedHolder installs, keeping that holder and a tag.
 * This host has no stylus handwriting, so every scribe call is acknowledged with a null success.
 */
package unnamed;

public final class TaggedCallback implements CallHandler {
   private final TaggedHolder holder;
   private final int tag;

   public TaggedCallback(TaggedHolder holder, int tag) {
      this.holder = holder;
      this.tag = tag;
   }

   @Override
   public void onMethodCall(ChannelCall call, CallResult result) {
      result.success(null);
   }
}
