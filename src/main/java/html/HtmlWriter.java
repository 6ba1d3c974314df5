package html;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

/**
 * Collects the HTML of one page that is shown in a WebView: the rules of a puzzle, a tutorial page
 * or a score table. The page's frame (head, colours, sizes) follows the screen size and the dark
 * setting given here; {@link HtmlTags} writes the elements into it.
 */
public class HtmlWriter {

    /** Class of an ordinary table row. */
    public final String normal = "normal";

    /** Class of a highlighted table row, such as a title or the player's own score. */
    public final String highlight = "highlight";

    /** Class of a row that tells of an error. */
    public static final String ERROR = "error";

    /** The same class as {@link #normal}, under the name the high-score page uses. */
    public final String rowClass = normal;

    /** The same class as {@link #highlight}, under the name the high-score page uses. */
    public final String titleRowClass = highlight;

    /** Context whose resources the page's strings and images come from. */
    final Context context;

    /** Screen width in pixels. */
    final int width;

    /** Screen height in pixels. */
    final int height;

    /** Dark colours instead of light ones. */
    final boolean dark;

    /** Larger type for tablets. */
    boolean tablet;

    /** Right-to-left text; the context's direction unless the document is begun with another. */
    boolean rtl;

    /** Whether the head of the document has been written. */
    boolean begun;

    /** Whether the document has been closed. */
    boolean closed;

    private final StringBuilder out = new StringBuilder();

    public HtmlWriter(final Context context, final int width, final int height, final boolean dark) {
        this.context = context;
        this.width = width;
        this.height = height;
        this.dark = dark;
        this.rtl = context.getResources().getConfiguration().getLayoutDirection()
            == View.LAYOUT_DIRECTION_RTL;
    }

    /** Resources of the page's context. */
    public Resources getResources() {
        return context.getResources();
    }

    /**
     * Appends markup as it is. The head of the document comes first: the first output of a page
     * opens its document.
     */
    public HtmlWriter append(final String markup) {
        if (!begun) {
            begun = true;
            HtmlTags.writeHead(this);
        }
        out.append(markup);
        return this;
    }

    /** Appends text, escaping the characters that HTML reads as markup. */
    public HtmlWriter text(final String text) {
        return append(escape(text));
    }

    /** Appends a whole number. */
    public HtmlWriter number(final long value) {
        return append(Long.toString(value));
    }

    /** Appends a whole number; the same as {@link #number(long)}. */
    public HtmlWriter appendNumber(final long value) {
        return number(value);
    }

    /** The markup written so far. */
    @Override
    public String toString() {
        return out.toString();
    }

    /** Writes the head without opening it again (the head itself goes through here). */
    void raw(final String markup) {
        out.append(markup);
    }

    /** Escapes &amp;, &lt;, &gt; and quotes. */
    static String escape(final String text) {
        final StringBuilder escaped = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); ++i) {
            final char c = text.charAt(i);
            switch (c) {
                case '&': escaped.append("&amp;"); break;
                case '<': escaped.append("&lt;"); break;
                case '>': escaped.append("&gt;"); break;
                case '"': escaped.append("&quot;"); break;
                default: escaped.append(c); break;
            }
        }
        return escaped.toString();
    }
}
