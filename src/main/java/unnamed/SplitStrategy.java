/*
 * Splits a character sequence into the pieces between the matches of a pattern.
 */
package unnamed;

import java.util.Iterator;

public interface SplitStrategy {
   Iterator split(MatcherHolder holder, CharSequence charSequence);
}
