/*
 * The JSON method codec. A call is the object {"method": name, "args": arguments}. Replies are
 * JSON arrays: success is [result], error is [code, message, details]; not-implemented is the
 * empty (null) reply.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

public final class MethodCodecs {
   public static final MethodCodecs JSON = new MethodCodecs();

   private MethodCodecs() {
   }

   public ChannelCall decodeCall(byte[] message) {
      Map call = (Map) JsonCodec.INSTANCE.decode(message);
      return new ChannelCall((String) call.get("method"), call.get("args"));
   }

   public byte[] encodeSuccess(Object result) {
      return JsonCodec.INSTANCE.encode(Collections.singletonList(result));
   }

   public byte[] encodeError(String code, String message, Object details) {
      return JsonCodec.INSTANCE.encode(Arrays.asList(code, message, details));
   }
}
