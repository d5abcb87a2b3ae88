/*
 * The pieces of a sequence between the matches of a matcher, in order: before the first match,
 * between each two, and after the last. A sequence without a match is one piece.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SplitIterator implements Iterator<String> {
   private final CharSequence input;
   private final MatcherHolder holder;
   private int pieceStart;
   private boolean done;

   /** role is the callers' role tag, as in TaggedHolder; only 1 is used. */
   public SplitIterator(CharSequence input, MatcherHolder holder, int role) {
      this.input = input;
      this.holder = holder;
   }

   @Override
   public boolean hasNext() {
      return !done;
   }

   @Override
   public String next() {
      if (done) {
         throw new NoSuchElementException();
      }
      String piece;
      if (holder.matcher.find()) {
         piece = input.subSequence(pieceStart, holder.matcher.start()).toString();
         pieceStart = holder.matcher.end();
      } else {
         piece = input.subSequence(pieceStart, input.length()).toString();
         done = true;
      }
      return piece;
   }
}
