/*
 * The compiled pattern a split uses.
 */
package unnamed;

import java.util.regex.Pattern;

public final class RegexHolder {
   public final Pattern pattern;

   public RegexHolder(Pattern pattern) {
      this.pattern = pattern;
   }
}
