/*
 * A store of named states with its entries and lifecycle.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Two lookups sit side by side: by StoreKey through priorityOf, listFor, stateFor and remove, and
 * by name through putState and stateForName; start and stop are the lifecycle calls.
 */
public interface StateStore {
   void attach(Entry entry);

   void detach(Entry entry);

   int priorityOf(StoreKey key);

   List listFor(StoreKey key);

   void consume(StoreEvent event);

   StoreState stateFor(StoreKey key);

   StoreState stateForName(String name);

   void remove(StoreKey key);

   void putState(String name, StoreState state);

   Collection allEntries();

   String currentName();

   void start();

   void stop();
}
