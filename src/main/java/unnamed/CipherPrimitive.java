/*
 * Contract for a cipher that transforms data in a given mode under a nonce and reports its tag
 * length. The standard JCE failures surface directly to the caller.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;

public interface CipherPrimitive {
   byte[] process(int mode, byte[] nonce, byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, ShortBufferException;

   int getTagLength();
}
