/*
 * The JSON message codec: a value is its JSON text in UTF-8, and null is the empty message.
 * Decoding gives HashMap for objects, ArrayList for arrays, Integer for whole numbers (Long when
 * too big, as org.json's tokener yields them), Double for other numbers, String, Boolean and null.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class JsonCodec {
   public static final JsonCodec INSTANCE = new JsonCodec();

   private JsonCodec() {
   }

   public byte[] encode(Object value) {
      if (value == null) {
         return null;
      }
      Object wrapped = JSONObject.wrap(value);
      String text = wrapped instanceof String ? JSONObject.quote((String) wrapped) : String.valueOf(wrapped);
      return text.getBytes(StandardCharsets.UTF_8);
   }

   public Object decode(byte[] message) {
      if (message == null) {
         return null;
      }
      try {
         return toJava(new JSONTokener(new String(message, StandardCharsets.UTF_8)).nextValue());
      } catch (JSONException e) {
         throw new IllegalArgumentException("Invalid JSON", e);
      }
   }

   private static Object toJava(Object json) {
      if (json instanceof JSONObject) {
         JSONObject object = (JSONObject) json;
         HashMap map = new HashMap();
         for (Iterator keys = object.keys(); keys.hasNext(); ) {
            String key = (String) keys.next();
            map.put(key, toJava(object.opt(key)));
         }
         return map;
      }
      if (json instanceof JSONArray) {
         JSONArray array = (JSONArray) json;
         ArrayList list = new ArrayList(array.length());
         for (int index = 0; index < array.length(); index++) {
            list.add(toJava(array.opt(index)));
         }
         return list;
      }
      return json == JSONObject.NULL ? null : json;
   }
}
