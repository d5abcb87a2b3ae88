/*
 * A fragment of the host screen; expectsView is set when it must give a view.
 */
package unnamed;

public class HostFragment {
   public boolean expectsView;
}
