/*
 * A named platform channel on a messenger. The tag fixes its kind: 20 is a method channel whose
 * codec is a MethodCodecs and whose handler is a CallHandler; any other tag is a message channel
 * whose codec is a JsonCodec and whose handler is a ReplyHandler. delegate is the object the
 * channel's handler serves, such as the accessibility view.
 */
package unnamed;

import android.util.Log;

public final class ChannelHolder {
   public Object delegate;
   private final Messenger messenger;
   private final String name;
   private final Object codec;
   private final int tag;

   public ChannelHolder(Messenger messenger, String name, Object codec, int tag) {
      this.messenger = messenger;
      this.name = name;
      this.codec = codec;
      this.tag = tag;
   }

   /** A channel on no messenger. */
   public ChannelHolder() {
      this(null, null, null, 0);
   }

   /** Registers the handler on the messenger under the channel name. */
   public void setHandler(Object handler) {
      if (tag == 20) {
         MethodCodecs methodCodec = (MethodCodecs) codec;
         CallHandler callHandler = (CallHandler) handler;
         messenger.setMessageHandler(name, (message, reply) -> {
            CallResult result = new CallResult(methodCodec, reply);
            try {
               callHandler.onMethodCall(methodCodec.decodeCall(message), result);
            } catch (RuntimeException e) {
               // A call that fails is answered with an error, so the caller is not left waiting.
               result.error("error", Log.getStackTraceString(e), null);
            }
         });
      } else {
         JsonCodec messageCodec = (JsonCodec) codec;
         ReplyHandler replyHandler = (ReplyHandler) handler;
         messenger.setMessageHandler(name, (message, reply) -> {
            try {
               replyHandler.onMessage(messageCodec.decode(message), new MessageReply(messageCodec, reply));
            } catch (RuntimeException e) {
               // A message that fails is logged and answered with the empty reply.
               Log.e("ChannelHolder#" + name, "Failed to handle message", e);
               reply.reply(null);
            }
         });
      }
   }
}
