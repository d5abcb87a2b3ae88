/*
 * The key of a state in a StateStore.
 */
package unnamed;

public interface StoreKey {
}
