/*
 * A matcher over the sequence being split.
 */
package unnamed;

import java.util.regex.Matcher;

public final class MatcherHolder {
   public final Matcher matcher;

   public MatcherHolder(Matcher matcher) {
      this.matcher = matcher;
   }
}
