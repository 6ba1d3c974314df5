package html;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.util.Locale;

import imaging.BitmapEncoder;

/**
 * The elements that pages write into an {@link HtmlWriter}: the document, headings, paragraphs,
 * images and dividers of the rules and tutorial pages, and the tables of the score pages.
 */
public abstract class HtmlTags {

    // ==========================================================
    // Document

    /** Writes the head of the writer's document: its direction, colours and type size. */
    static void writeHead(final HtmlWriter w) {
        final String back = w.dark ? "#121212" : "#FFFFFF";
        final String fore = w.dark ? "#E0E0E0" : "#202020";
        final String mark = w.dark ? "#37474F" : "#E3F2FD";
        w.raw("<!DOCTYPE html><html dir=\"" + (w.rtl ? "rtl" : "ltr") + "\"><head>"
            + "<meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
            + "<style>"
            + "body{background:" + back + ";color:" + fore + ";font-size:" + (w.tablet ? "20px" : "16px")
            + ";margin:8px;}"
            + "img{display:block;margin:8px auto;max-width:100%;}"
            + "table{width:100%;border-collapse:collapse;}"
            + "td{padding:2px 4px;text-align:center;}"
            + "tr." + w.highlight + "{background:" + mark + ";font-weight:bold;}"
            + "tr." + HtmlWriter.ERROR + "{color:#D32F2F;}"
            + "hr{border:0;border-top:1px solid " + fore + ";}"
            + "dt{font-weight:bold;}"
            + "</style></head><body>");
    }

    /**
     * Opens the document. Called before anything else is written, it sets the direction of the
     * text.
     */
    public static void beginDocument(final HtmlWriter w, final boolean rtl) {
        if (!w.begun) {
            w.rtl = rtl;
        }
        w.append("");
    }

    /** Closes the document. */
    public static void endDocument(final HtmlWriter w) {
        if (w.closed) {
            return;
        }
        w.append("</body></html>");
        w.closed = true;
    }

    /** Closes the document; the same as {@link #endDocument(HtmlWriter)}. */
    public static void close(final HtmlWriter w) {
        endDocument(w);
    }

    /** Uses the larger type of tablets for the document and its images. */
    public static void setTablet(final HtmlWriter w, final boolean tablet) {
        w.tablet = tablet;
    }

    // ==========================================================
    // Text

    /** Writes a heading. */
    public static void heading(final HtmlWriter w, final String text) {
        w.append("<h3>").text(text).append("</h3>");
    }

    /** Writes a heading from a string resource. */
    public static void heading(final HtmlWriter w, final int stringId) {
        heading(w, w.getResources().getString(stringId));
    }

    /** Writes a paragraph. */
    public static void paragraph(final HtmlWriter w, final String text) {
        w.append("<p>").text(text).append("</p>");
    }

    /** Writes a paragraph from a string resource. */
    public static void paragraph(final HtmlWriter w, final int stringId) {
        paragraph(w, w.getResources().getString(stringId));
    }

    /** Writes a paragraph; the same as {@link #paragraph(HtmlWriter, String)}. */
    public static void addText(final HtmlWriter w, final String text) {
        paragraph(w, text);
    }

    /** Writes a term and its description from two string resources. */
    public static void term(final HtmlWriter w, final int termId, final int descriptionId) {
        final Resources res = w.getResources();
        w.append("<dl><dt>").text(res.getString(termId))
            .append("</dt><dd>").text(res.getString(descriptionId)).append("</dd></dl>");
    }

    /** Writes a divider of the given kind, which ends one section of a page. */
    public static void divider(final HtmlWriter w, final String kind) {
        w.append("<hr class=\"").text(kind).append("\">");
    }

    /** Writes a divider; the same as {@link #divider(HtmlWriter, String)}. */
    public static void addFigure(final HtmlWriter w, final String kind) {
        divider(w, kind);
    }

    // ==========================================================
    // Images

    /**
     * Renders a drawable resource as a PNG data URL for an img element.
     * @param res       Resources holding the drawable.
     * @param drawableId The drawable resource.
     * @return The data URL.
     */
    public static String imageSource(final Resources res, final int drawableId) {
        final Drawable drawable = res.getDrawable(drawableId, null);
        final int width = Math.max(1, drawable.getIntrinsicWidth());
        final int height = Math.max(1, drawable.getIntrinsicHeight());
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        final String source = BitmapEncoder.encode(bitmap);
        bitmap.recycle();
        return source;
    }

    /**
     * Writes an image, at most as wide as the shorter side of the screen allows (half of it on
     * tablets).
     * @param source The image's URL, such as a data URL from {@link #imageSource}.
     */
    public static void addImage(final HtmlWriter w, final String source) {
        addImage(w, source, w.width, w.height);
    }

    /** Writes an image, sized for a screen of the given pixels. */
    static void addImage(final HtmlWriter w, final String source, final int width, final int height) {
        final float density = w.getResources().getDisplayMetrics().density;
        final float share = w.tablet ? 0.5f : 0.8f;
        final int size = (int) (Math.min(width, height) * share / Math.max(density, 1f));
        w.append("<img style=\"max-width:").number(Math.max(size, 1))
            .append("px\" src=\"").append(source).append("\">");
    }

    /** Writes the image of a drawable resource. */
    public static void image(final HtmlWriter w, final int drawableId) {
        addImage(w, imageSource(w.getResources(), drawableId));
    }

    // ==========================================================
    // Tables

    /** Opens a table. */
    public static void openTable(final HtmlWriter w) {
        w.append("<table>");
    }

    /** Closes a table. */
    public static void closeTable(final HtmlWriter w) {
        w.append("</table>");
    }

    /** Opens a row of the given class, such as {@link HtmlWriter#normal}. */
    public static void openRow(final HtmlWriter w, final String rowClass) {
        w.append("<tr class=\"").append(rowClass).append("\">");
    }

    /** Closes a row. */
    public static void closeRow(final HtmlWriter w) {
        w.append("</tr>");
    }

    /** Opens a cell that spans the given number of columns. */
    public static void openCell(final HtmlWriter w, final int columns) {
        w.append("<td colspan=\"").number(columns).append("\">");
    }

    /** Closes a cell. */
    public static void closeCell(final HtmlWriter w) {
        w.append("</td>");
    }

    /** The same as {@link #openTable(HtmlWriter)}. */
    public static void beginTable(final HtmlWriter w) {
        openTable(w);
    }

    /** The same as {@link #closeTable(HtmlWriter)}. */
    public static void endTable(final HtmlWriter w) {
        closeTable(w);
    }

    /** The same as {@link #openRow(HtmlWriter, String)}. */
    public static void beginRow(final HtmlWriter w, final String rowClass) {
        openRow(w, rowClass);
    }

    /** The same as {@link #closeRow(HtmlWriter)}. */
    public static void endRow(final HtmlWriter w) {
        closeRow(w);
    }

    /** The same as {@link #openCell(HtmlWriter, int)}. */
    public static void beginCell(final HtmlWriter w, final int columns) {
        openCell(w, columns);
    }

    /** The same as {@link #closeCell(HtmlWriter)}. */
    public static void endCell(final HtmlWriter w) {
        closeCell(w);
    }

    /** Opens a style attribute inside an open tag. */
    public static void beginStyle(final HtmlWriter w) {
        w.append("style=\"");
    }

    /** Writes a font size, such as "small", into an open style attribute. */
    public static void fontSize(final HtmlWriter w, final String size) {
        w.append("font-size:").append(size).append(";");
    }

    /** Closes a style attribute. */
    public static void endStyle(final HtmlWriter w) {
        w.append("\"");
    }

    // ==========================================================
    // Numbers

    /**
     * Formats a value kept in thousandths, such as 12500 for 12.5.
     * @param thousandths The value times 1000.
     * @param digits      Digits after the decimal point.
     * @return For example "12.5" for (12500, 1).
     */
    public static String formatDecimal(final long thousandths, final int digits) {
        return String.format(Locale.US, "%." + digits + "f", thousandths / 1000.0);
    }

    /** Formats a count of moves kept in thousandths; the same as formatDecimal. */
    public static String formatMoves(final long thousandths, final int digits) {
        return formatDecimal(thousandths, digits);
    }

    /**
     * Formats a time in milliseconds as minutes and seconds.
     * @param millis The time.
     * @param digits Digits of the second's fraction, from 0 to 3.
     * @return For example "1:23.45" for (83456, 2).
     */
    public static String formatTime(final long millis, final int digits) {
        final long minutes = millis / 60000L;
        final long seconds = (millis / 1000L) % 60L;
        final String whole = String.format(Locale.US, "%d:%02d", minutes, seconds);
        if (digits <= 0) {
            return whole;
        }
        final long fraction = (millis % 1000L) / (long) Math.pow(10, 3 - digits);
        return whole + String.format(Locale.US, ".%0" + digits + "d", fraction);
    }
}
