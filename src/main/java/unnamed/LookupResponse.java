/*
 * A lookup's response, passed whole to a LookupCallback.
 */
package unnamed;

public class LookupResponse implements ServiceResponse {
}
