/*
 * Any other response, passed to a ResponseCallback.
 */
package unnamed;

public class GenericResponse implements ServiceResponse {
}
