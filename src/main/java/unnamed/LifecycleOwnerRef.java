/*
 * The lifecycle owner of a fragment's view, as its observers receive it.
 */
package unnamed;

public interface LifecycleOwnerRef {
}
