/*
 * One element of a query's result list. Values are result elements.
 */
package unnamed;

public interface ResultElement {
}
