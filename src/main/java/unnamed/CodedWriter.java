/*
 * Writes protobuf wire data to an output. A tag is the varint of the field number shifted left by
 * three, or'ed with the wire type. adapter is the holder through which schemas write messages.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class CodedWriter {
   public TaggedHolder adapter;
   private final ByteArrayOutputStream output;

   public CodedWriter(ByteArrayOutputStream output) {
      this.output = output;
   }

   public void writeTag(int fieldNumber, int wireType) {
      int tag = (fieldNumber << 3) | wireType;
      while ((tag & ~0x7F) != 0) {
         output.write((tag & 0x7F) | 0x80);
         tag >>>= 7;
      }
      output.write(tag);
   }
}
