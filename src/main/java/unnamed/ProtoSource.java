/*
 * Bytes that a value can be built from.
 */
package unnamed;

public interface ProtoSource {
   byte[] toByteArray();
}
