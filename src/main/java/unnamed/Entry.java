/*
 * An entry attached to a StateStore.
 */
package unnamed;

public interface Entry {
}
