/*
 * Registers dependencies and finds those under a key.
 */
package unnamed;

import java.util.List;

public interface DependencyLookup {
   List lookup(String key);

   void register(Dependency dependency);
}
