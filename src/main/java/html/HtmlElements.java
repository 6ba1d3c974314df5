package html;

import android.content.res.Resources;

import puzzle.shape.PuzzleInfo;

/**
 * Whole-width rows of the score tables: titles, the puzzle's picture and name, the nickname and
 * messages. Each row spans the given number of columns.
 */
public abstract class HtmlElements {

    private static void row(final HtmlWriter w, final String rowClass, final int columns, final String text) {
        HtmlTags.openRow(w, rowClass);
        HtmlTags.openCell(w, columns);
        w.text(text);
        HtmlTags.closeCell(w);
        HtmlTags.closeRow(w);
    }

    /** Writes a title row. */
    public static void writeTitle(final HtmlWriter w, final int columns, final String title) {
        row(w, w.highlight, columns, title);
    }

    /** Writes a title row; the same as {@link #writeTitle(HtmlWriter, int, String)}. */
    public static void writeHeading(final HtmlWriter w, final int columns, final String heading) {
        writeTitle(w, columns, heading);
    }

    /** Writes the puzzle's picture, sized for a screen of the given pixels. */
    public static void writePuzzleImage(final HtmlWriter w, final int columns, final PuzzleInfo info,
                                        final int width, final int height) {
        HtmlTags.openRow(w, w.normal);
        HtmlTags.openCell(w, columns);
        HtmlTags.addImage(w, HtmlTags.imageSource(w.getResources(), info.pickIconResId(true)), width, height);
        HtmlTags.closeCell(w);
        HtmlTags.closeRow(w);
    }

    /** Writes the puzzle's picture; the same as writePuzzleImage. */
    public static void writeDimensions(final HtmlWriter w, final int columns, final PuzzleInfo info,
                                       final int width, final int height) {
        writePuzzleImage(w, columns, info, width, height);
    }

    /** Writes the puzzle's name and size, such as "Hexahedron 3×3×3". */
    public static void writePuzzleInfo(final HtmlWriter w, final int columns, final PuzzleInfo info,
                                       final Resources res) {
        row(w, w.normal, columns, info.getTitle(res) + " " + info.getTypeName());
    }

    /** Writes the puzzle's name and size; the same as writePuzzleInfo. */
    public static void writeTitle(final HtmlWriter w, final int columns, final PuzzleInfo info,
                                  final Resources res) {
        writePuzzleInfo(w, columns, info, res);
    }

    /** Writes the player's nickname. */
    public static void writeNickname(final HtmlWriter w, final int columns, final String nickname) {
        row(w, w.normal, columns, nickname);
    }

    /** Writes a caption, such as the nickname; the same as writeNickname. */
    public static void writeCaption(final HtmlWriter w, final int columns, final String caption) {
        writeNickname(w, columns, caption);
    }

    /** Writes a message, such as the one asking to wait. */
    public static void writeMessage(final HtmlWriter w, final int columns, final String message) {
        row(w, w.normal, columns, message);
    }

    /** Writes an error message. */
    public static void writeError(final HtmlWriter w, final int columns, final String message) {
        row(w, HtmlWriter.ERROR, columns, message);
    }
}
