/*
 * The engine's binary messenger, handed in by the engine: channels register a handler under
 * their name and the engine sends encoded messages to it. A null message or reply is empty.
 */
package unnamed;

public interface Messenger {
   /** Receives the encoded messages sent on one channel name. */
   interface Handler {
      void onMessage(byte[] message, Reply reply);
   }

   /** Takes the encoded reply to one message. */
   interface Reply {
      void reply(byte[] reply);
   }

   void setMessageHandler(String channel, Handler handler);

   void send(String channel, byte[] message, Reply callback);
}
