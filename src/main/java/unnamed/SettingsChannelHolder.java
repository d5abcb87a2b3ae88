/*
 * Holds the flutter/settings platform channel, opened on the given messenger with the JSON codec,
 * next to a separately built default channel.
 */
package unnamed;

public final class SettingsChannelHolder {
   public final ChannelHolder channel;
   public final ChannelHolder defaultChannel = new ChannelHolder();

   public SettingsChannelHolder(Messenger messenger) {
      this.channel = new ChannelHolder(messenger, "flutter/settings", JsonCodec.INSTANCE, 5);
   }
}
