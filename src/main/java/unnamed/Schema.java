/*
 * Writes the fields of a message through a writer's adapter.
 */
package unnamed;

public interface Schema {
   void writeTo(ProtoMessage message, TaggedHolder adapter);
}
