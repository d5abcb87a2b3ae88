/*
 * What a query or a channel handler works in: delegate is the object it serves, such as the
 * platform views' ViewChannelHandler or, for a query, the map value that selectors read.
 */
package unnamed;

public final class ContextHolder {
   public Object delegate;

   public ContextHolder(Object delegate) {
      this.delegate = delegate;
   }
}
