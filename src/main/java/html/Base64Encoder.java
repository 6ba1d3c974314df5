package html;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Encodes text as Base64 of its UTF-8 bytes, the form in which pages hand their HTML to
 * WebView.loadData, so that characters such as '#' and '%' are not read as URL syntax.
 */
public abstract class Base64Encoder {

    /**
     * @param text The text.
     * @return The Base64 of its UTF-8 bytes.
     */
    public static String encode(final String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }
}
