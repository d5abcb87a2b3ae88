/*
 * Matches the chars that Unicode calls white space.
 */
package unnamed;

import android.icu.lang.UCharacter;

public final class WhitespaceChars {
   public static final WhitespaceChars INSTANCE = new WhitespaceChars();

   private WhitespaceChars() {
   }

   public boolean matches(char c) {
      return UCharacter.isUWhiteSpace(c);
   }
}
