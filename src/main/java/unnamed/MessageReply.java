/*
 * The answer to one channel message, created by the message channel: the value is encoded with
 * the channel's codec and sent as the reply.
 */
package unnamed;

public final class MessageReply {
   private final JsonCodec codec;
   private final Messenger.Reply reply;

   MessageReply(JsonCodec codec, Messenger.Reply reply) {
      this.codec = codec;
      this.reply = reply;
   }

   public void reply(Object value) {
      reply.reply(codec.encode(value));
   }
}
