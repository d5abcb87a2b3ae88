/*
 * An object that a DelegatingWrapper wraps.
 */
package unnamed;

public interface WrappedTarget {
}
