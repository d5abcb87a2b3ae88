/*
 * A dependency registered under a key: target is what it provides.
 */
package unnamed;

public final class Dependency {
   public final String key;
   public final Object target;

   public Dependency(String key, Object target) {
      this.key = key;
      this.target = target;
   }
}
