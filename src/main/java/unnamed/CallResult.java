/*
 * The answer to one method call, created by the method channel: each method encodes its answer
 * with the channel's codec and sends it as the reply.
 */
package unnamed;

public final class CallResult {
   private final MethodCodecs codec;
   private final Messenger.Reply reply;

   CallResult(MethodCodecs codec, Messenger.Reply reply) {
      this.codec = codec;
      this.reply = reply;
   }

   public void success(Object result) {
      reply.reply(codec.encodeSuccess(result));
   }

   public void error(String code, String message, Object details) {
      reply.reply(codec.encodeError(code, message, details));
   }

   public void notImplemented() {
      reply.reply(null);
   }
}
