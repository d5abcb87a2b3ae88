/*
 * Handles the decoded messages on a message channel; it answers each through the MessageReply.
 */
package unnamed;

public interface ReplyHandler {
   void onMessage(Object message, MessageReply reply);
}
