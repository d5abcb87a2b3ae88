/*
 * Stand-in for the Flutter engine's binary messenger: a message sent on a channel name goes to
 * the handler registered for that name, and its reply is handed to the sender's callback. A name
 * with no handler gets the empty (null) reply.
 */
package io.flutter.embedding.engine;

import java.util.HashMap;

import unnamed.Messenger;

public class EngineMessenger implements Messenger {
   private final HashMap<String, Handler> handlers = new HashMap<>();

   @Override
   public void setMessageHandler(String channel, Handler handler) {
      handlers.put(channel, handler);
   }

   @Override
   public void send(String channel, byte[] message, Reply callback) {
      Handler handler = handlers.get(channel);
      if (handler == null) {
         callback.reply(null);
      } else {
         handler.onMessage(message, callback);
      }
   }
}
