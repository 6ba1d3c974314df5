package magic.puzzle.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resources that aapt builds reach the app through the generated R. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void appNameLoadsThroughR() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Magic Puzzle", context.getString(R.string.app_name));
        // SeptumSpindleType passes its variant as the one integer argument.
        assertEquals("Size 3", context.getString(R.string.septum_spindle_size, 3));
    }

    @Test
    public void numericDrawableIdsKeepTheirValues() {
        Context context = RuntimeEnvironment.getApplication();
        // FlowerHexahedron and magic.focal.tutorial name this image by number, the other
        // tutorial copy by name: both must reach the same drawable.
        assertEquals(2131230939, R.drawable.ic_hexahedron_clutter);
        assertEquals("ic_hexahedron_clutter", context.getResources().getResourceEntryName(2131230939));
        assertNotNull(context.getDrawable(2131230939));
    }
}
