/*
 * The dependencies by key: index maps each key to the HashSet of those registered under it.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public final class DependencyIndex {
   public final HashMap<String, HashSet<Dependency>> index;

   /** expectedKeys sizes the index. */
   public DependencyIndex(int expectedKeys) {
      index = new HashMap<>(expectedKeys);
   }

   public void add(Dependency dependency) {
      index.computeIfAbsent(dependency.key, key -> new HashSet<>()).add(dependency);
   }
}
