package magic.puzzle.pro;

import static org.junit.Assert.assertEquals;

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
    }
}
