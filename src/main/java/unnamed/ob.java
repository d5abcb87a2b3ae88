/*
 * The charset text is encoded in.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ob {
   public static final Charset a = StandardCharsets.UTF_8;

   private ob() {
   }
}
