/*
 * A response of the service that a callback receives.
 */
package unnamed;

public interface ServiceResponse {
}
