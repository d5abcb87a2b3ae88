/*
 * A state kept in a StateStore; EMPTY holds nothing.
 */
package unnamed;

public final class StoreState {
   public static final StoreState EMPTY = new StoreState();
}
