/*
 * A protobuf message that a Schema writes.
 */
package unnamed;

public interface ProtoMessage {
}
