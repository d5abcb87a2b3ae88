/*
 * A named platform channel on a messenger. The tag fixes its kind: 20 is a method channel whose
 * codec is a MethodCodecs and whose handler is a CallHandler; any other tag is a message channel
 * whose codec is a JsonCodec and whose handler is a ReplyHandler. delegate is the object the
 * channel's handler serves, such as the accessibility view.
 */
package unnamed;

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
         messenger.setMessageHandler(name, (message, reply) ->
               callHandler.onMethodCall(methodCodec.decodeCall(message), new CallResult(methodCodec, reply)));
      } else {
         JsonCodec messageCodec = (JsonCodec) codec;
         ReplyHandler replyHandler = (ReplyHandler) handler;
         messenger.setMessageHandler(name, (message, reply) ->
               replyHandler.onMessage(messageCodec.decode(message), new MessageReply(messageCodec, reply)));
      }
   }
}
