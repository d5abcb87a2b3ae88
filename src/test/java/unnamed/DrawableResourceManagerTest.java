/*
 * Robolectric tests for DrawableResourceManager. install builds a single instance wired to the
 * shared TintResourceManager with hooks set, and that instance loads drawables from a context.
 * applyTint picks the color-list entry for the given view state and blends it with the set mode,
 * or with SRC_IN when none is set, and a TintState with no flags clears the filter.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DrawableResourceManagerTest {
   /**
    * This pressed state set matches the first row of the test's color list.
    */
   private static final int[] PRESSED = {android.R.attr.state_pressed};

   @Test
   public void installCreatesOneWiredInstanceThatLoadsDrawables() {
      DrawableResourceManager.install();
      DrawableResourceManager installed = DrawableResourceManager.instance;
      assertSame(TintResourceManager.getInstance(), installed.resourceManager);
      assertNotNull(installed.resourceManager.hooks);
      // A second install keeps the instance made by the first.
      DrawableResourceManager.install();
      assertSame(installed, DrawableResourceManager.instance);

      Context context = RuntimeEnvironment.getApplication();
      Drawable star = installed.getDrawable(context, android.R.drawable.star_on);
      assertNotNull(star);
      // The drawables are compared by intrinsic width rather than by identity.
      assertEquals(context.getDrawable(android.R.drawable.star_on).getIntrinsicWidth(), star.getIntrinsicWidth());
   }

   @Test
   public void applyTintSetsTheListColorForTheStatesOrClearsTheFilter() {
      ColorStateList list = new ColorStateList(new int[][]{PRESSED, {}}, new int[]{Color.RED, Color.BLUE});
      Drawable drawable = new ColorDrawable(Color.WHITE);
      TintState state = new TintState();
      state.hasList = true;
      state.list = list;

      // PRESSED selects RED from the list, and with no mode set the default SRC_IN is used.
      DrawableResourceManager.applyTint(drawable, state, PRESSED);
      assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN), drawable.getColorFilter());

      state.hasMode = true;
      state.mode = PorterDuff.Mode.MULTIPLY;
      // An empty state set falls through to the catch-all {} row, BLUE, and the set mode MULTIPLY
      // replaces SRC_IN.
      DrawableResourceManager.applyTint(drawable, state, new int[0]);
      assertEquals(new PorterDuffColorFilter(Color.BLUE, PorterDuff.Mode.MULTIPLY), drawable.getColorFilter());

      // A TintState with neither hasList nor hasMode set removes any color filter.
      DrawableResourceManager.applyTint(drawable, new TintState(), PRESSED);
      assertNull(drawable.getColorFilter());
   }
}
