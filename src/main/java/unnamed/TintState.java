/*
 * A tint to apply: an optional color list and an optional blend mode, each with a flag saying
 * whether it is set.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public final class TintState {
   public boolean hasList;
   public ColorStateList list;
   public boolean hasMode;
   public PorterDuff.Mode mode;
}
