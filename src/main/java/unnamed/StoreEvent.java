/*
 * An event a StateStore consumes.
 */
package unnamed;

public interface StoreEvent {
}
