/*
 * Wraps a target and hands work on to it.
 */
package unnamed;

public final class DelegatingWrapper {
   public final WrappedTarget target;

   public DelegatingWrapper(WrappedTarget target) {
      this.target = target;
   }
}
