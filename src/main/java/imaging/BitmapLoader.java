package imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads images from the application's assets at their own size (no density scaling).
 */
public abstract class BitmapLoader {

    /** Returns the decoded image, or null when the asset is missing or is no image. */
    public static Bitmap load(Context context, String assetPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        try (InputStream in = context.getAssets().open(assetPath)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }
}
