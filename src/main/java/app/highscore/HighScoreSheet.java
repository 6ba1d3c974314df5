/*
 * Renders a puzzle's high-score sheet into an HtmlWriter as one table. writeHighScores drives
 * every step. It writes the heading rows, then a short summary of the player's own best results
 * per category. Next comes a separator block, and last the full leaderboard tables. Time sections
 * appear only when info.allowsSharing() is true, and move sections only when
 * info.allowsStatistics() is true. Each helper opens and closes its own rows and cells, so calls
 * can be chained in any order without leaving tags open. Every row's cell arguments add up to 5.
 */
package app.highscore;

import android.content.res.Resources;

import html.HtmlWriter;
import html.HtmlTags;
import html.HtmlElements;

import java.util.Locale;

import magic.puzzle.pro.R;

import puzzle.shape.PuzzleInfo;
import score.BestScores;
import score.LeaderboardEntry;
import score.ScoreList;
import score.BestScore;

/**
 * Declared abstract with only static members, so it is never instantiated and all output goes
 * through the writer passed in.
 */
public abstract class HighScoreSheet {

    /**
     * best must be non-null and must hold entries for the six "Time:Best" and "Move:Best" keys and
     * the six tables read below, because their fields are dereferenced without checks. width and
     * height are passed only to the dimensions row, and caption only to the caption row.
     */
    public static void writeHighScores(HtmlWriter writer, PuzzleInfo info, Resources res, int width, int height, BestScores best, String caption ) {

        // The table is opened before any row, and it is closed only at the end of this method.
        HtmlTags.openTable(writer);

        // The four heading rows each pass 5 so they span the full width used by the five-column
        // data rows below.
        HtmlElements.writeHeading(writer,5, res.getString(R.string.highscores_leaderboard));
        HtmlElements.writeDimensions(writer, 5, info, width, height);
        HtmlElements.writeTitle(writer,5, info, res);
        HtmlElements.writeCaption(writer,5, caption );


        // The summary rows depend on the header written just before them, so the header call must
        // stay first inside each guarded block.
        if (info.allowsSharing()) {
            writeTimeHeader(writer,res);
            // The format argument 1, 3 or 5 fills the localized category label, and the matching
            // two-digit key (01, 03, 05) selects the player's record for that category.
            writeTimeSummary(writer, res.getString(R.string.highscores_time_best, 1),best.get("Time:Best:01"));
            writeTimeSummary(writer, res.getString(R.string.highscores_time_best, 3),best.get("Time:Best:03"));
            writeTimeSummary(writer, res.getString(R.string.highscores_time_best, 5),best.get("Time:Best:05"));
        }

        // Gated separately from the time block, so a puzzle can show time results, move results,
        // both or neither.
        if (info.allowsStatistics()) {
            writeMoveHeader(writer,res);
            writeMoveSummary(writer, res.getString(R.string.highscores_move_best, 1),best.get("Move:Best:01"));
            writeMoveSummary(writer, res.getString(R.string.highscores_move_best, 3),best.get("Move:Best:03"));
            writeMoveSummary(writer, res.getString(R.string.highscores_move_best, 5),best.get("Move:Best:05"));
        }

        // A separator row, the highlighted results title and a second separator are always
        // written, even when both guarded blocks are skipped.
        HtmlTags.openRow(writer,writer.normal);
        HtmlTags.openCell(writer,5);
        writer.text( "──────────" );
        HtmlTags.closeCell(writer);
        HtmlTags.closeRow(writer);

        HtmlTags.openRow(writer,writer.highlight);
        HtmlTags.openCell(writer,5);
        writer.text( res.getString(R.string.highscores_premier_league_results) );
        HtmlTags.closeCell(writer);
        HtmlTags.closeRow(writer);

        HtmlTags.openRow(writer,writer.normal);
        HtmlTags.openCell(writer,5);
        writer.text( "──────────" );
        HtmlTags.closeCell(writer);
        HtmlTags.closeRow(writer);

        // For each category, a caption and column header come first, and then that category's
        // table from best.tables. The order 01, 03, 05 matches the summary block above.
        if (info.allowsSharing()) {

            // The same info.getHighscoresText() caption is repeated in parentheses after each
            // category title.
            writeTimeResult(writer,res,res.getString(R.string.highscores_time_best,1),info.getHighscoresText());
            writeTimeTable(writer, best.tables.timeBest01);

            writeTimeResult(writer,res,res.getString(R.string.highscores_time_best,3),info.getHighscoresText());
            writeTimeTable(writer, best.tables.timeBest03);

            writeTimeResult(writer,res,res.getString(R.string.highscores_time_best,5),info.getHighscoresText());
            writeTimeTable(writer, best.tables.timeBest05);

        }

        if (info.allowsStatistics()) {

            writeMoveResult(writer,res,res.getString(R.string.highscores_move_best,1),info.getHighscoresText());
            writeMoveTable(writer, best.tables.moveBest01);

            writeMoveResult(writer,res,res.getString(R.string.highscores_move_best,3),info.getHighscoresText());
            writeMoveTable(writer, best.tables.moveBest03);

            writeMoveResult(writer,res,res.getString(R.string.highscores_move_best,5),info.getHighscoresText());
            writeMoveTable(writer, best.tables.moveBest05);

        }

        // Closes the table opened at the start; every helper closed its own rows first.
        HtmlTags.closeTable(writer);

    }

    /**
     * Writes the column header for the move summary rows. Its cells are League (2), Place (1) and
     * Move (2), so the widths line up with writeMoveSummary.
     */
    private static void writeMoveHeader(HtmlWriter writer, Resources res ) {

        HtmlTags.openRow(writer,writer.normal);

        HtmlTags.openCell(writer,2);
        writer.text( res.getString( R.string.highscores_league ) );
        HtmlTags.closeCell(writer);

        HtmlTags.openCell(writer,1);
        writer.text( res.getString( R.string.highscores_place ) );
        HtmlTags.closeCell(writer);

        HtmlTags.openCell(writer,2);
        writer.text( res.getString( R.string.highscores_move ) );
        HtmlTags.closeCell(writer);

        HtmlTags.closeRow(writer);

    }

    /**
     * Same layout as writeMoveHeader, with the last column labelled Time instead of Move.
     */
    private static void writeTimeHeader(HtmlWriter writer, Resources res ) {

        HtmlTags.openRow(writer,writer.normal);

        HtmlTags.openCell(writer,2);
        writer.text( res.getString( R.string.highscores_league ) );
        HtmlTags.closeCell(writer);

        HtmlTags.openCell(writer,1);
        writer.text( res.getString( R.string.highscores_place ) );
        HtmlTags.closeCell(writer);

        HtmlTags.openCell(writer,2);
        writer.text( res.getString( R.string.highscores_time ) );
        HtmlTags.closeCell(writer);

        HtmlTags.closeRow(writer);

    }

    /**
     * Writes two rows. The first is a full-width highlighted title such as "label (caption)". The
     * second is a column header of Place (1), Move (1) and Name (3), matching the cell widths used
     * by writeMoveRow.
     */
    private static void writeMoveResult(HtmlWriter writer, Resources res, String text, String caption ) {

        HtmlTags.openRow(writer,writer.highlight);

        HtmlTags.openCell(writer,5);
        // The text calls are chained, which relies on text returning the writer itself.
        writer.text( text ).text( " (" ).text( caption ).text( ")" );
        HtmlTags.closeCell(writer);

        HtmlTags.closeRow(writer);

        // This header row is always normal style; only the title row above uses the highlight
        // style.
        HtmlTags.openRow(writer,writer.normal);

        HtmlTags.openCell(writer,1);
        writer.text( res.getString(R.string.highscores_place) );
        HtmlTags.closeCell(writer);

        HtmlTags.openCell(writer,1);
        writer.text( res.getString(R.string.highscores_move) );
        HtmlTags.closeCell(writer);

        HtmlTags.openCell(writer,3);
        writer.text( res.getString(R.string.highscores_name) );
        HtmlTags.closeCell(writer);

        HtmlTags.closeRow(writer);

    }

    /**
     * Time counterpart of writeMoveResult. Its header labels the middle column Time, matching
     * writeTimeRow.
     */
    private static void writeTimeResult(HtmlWriter writer, Resources res, String text, String caption ) {

        HtmlTags.openRow(writer,writer.highlight);

        HtmlTags.openCell(writer,5);
        writer.text( text ).text( " (" ).text( caption ).text( ")" );
        HtmlTags.closeCell(writer);

        HtmlTags.closeRow(writer);

        HtmlTags.openRow(writer,writer.normal);

        HtmlTags.openCell(writer,1);
        writer.text( res.getString(R.string.highscores_place));
        HtmlTags.closeCell(writer);

        HtmlTags.openCell(writer,1);
        writer.text( res.getString(R.string.highscores_time));
        HtmlTags.closeCell(writer);

        HtmlTags.openCell(writer,3);
        writer.text( res.getString(R.string.highscores_name) );
        HtmlTags.closeCell(writer);

        HtmlTags.closeRow(writer);

    }

    /**
     * Writes one summary row: the category label, then the rank, then the best move value.
     */
    private static void writeMoveSummary(HtmlWriter writer, String category, BestScore best ) {

        // A record counts as present only if rank, value and count are all positive. For example,
        // rank 2, value 40 and count 0 still prints "-" in both cells.
        final boolean status = ((best.rank>0)&&(best.value>0)&&(best.count>0));

        HtmlTags.openRow(writer,writer.normal);

        HtmlTags.openCell(writer,2);
        writer.text( category );
        HtmlTags.closeCell(writer);

        HtmlTags.openCell(writer,1);
        // The rank and value cells are both governed by the same flag, so they always show
        // together or both show dashes.
        if ( status ) {
            writer.number( best.rank );
        } else {
            writer.text( "-" );
        }
        HtmlTags.closeCell(writer);

        HtmlTags.openCell(writer,2);
        if ( status ) {
            writer.text( HtmlTags.formatMoves( best.value, 1));
        } else {
            writer.text( "-" );
        }
        HtmlTags.closeCell(writer);

        HtmlTags.closeRow(writer);

    }


    /**
     * Time counterpart of writeMoveSummary, with the same three-cell layout.
     */
    private static void writeTimeSummary(HtmlWriter writer, String category, BestScore best ) {

        // Same presence test as the move summary; zero or negative values in any of the three
        // fields hide the row's numbers.
        final boolean status = ((best.rank>0)&&(best.value>0)&&(best.count>0));

        HtmlTags.openRow(writer,writer.normal);

        HtmlTags.openCell(writer,2);
        writer.text( category );
        HtmlTags.closeCell(writer);

        HtmlTags.openCell(writer,1);
        if ( status ) {
            writer.number( best.rank );
        } else {
            writer.text( "-" );
        }
        HtmlTags.closeCell(writer);

        HtmlTags.openCell(writer,2);
        // Times are formatted with argument 3, while moves use formatMoves with argument 1.
        if ( status ) {
            writer.text( HtmlTags.formatTime( best.value, 3));
        } else {
            writer.text( "-" );
        }
        HtmlTags.closeCell(writer);

        HtmlTags.closeRow(writer);

    }

    /**
     * Writes a padded leaderboard for one move category.
     */
    private static void writeMoveTable(HtmlWriter writer, ScoreList scoreList ) {

        final int size = scoreList.entries.size();
        // The row count is clamped between 5 and 20. An empty list gives 5 rows of dashes, 3
        // entries give 5 rows with the last 2 dashed, and 30 entries give 20 rows, dropping the
        // rest.
        final int count = Math.max( 5,Math.min( 20, size ) );

        for (int i=0; i<count; ++i) {

            // Positions past the end of the list become null so writeMoveRow writes a placeholder
            // row instead of indexing out of range.
            final LeaderboardEntry item = (i<size)? scoreList.entries.get(i) : null;
            // Locale.US keeps the ordinal in ASCII digits whatever the device locale is; position
            // i=0 prints "1".
            final String ordinal = String.format( Locale.US,"%d", i+1 );

            writeMoveRow( writer,ordinal,item);

        }

    }

    /**
     * Writes one leaderboard row of ordinal, moves and name. A null item produces dashes in the
     * value and name cells but still shows the ordinal.
     */
    private static void writeMoveRow(HtmlWriter writer, String ordinal, LeaderboardEntry item ) {

        // Only a non-null entry with highlighted set gets the highlight style; null and unflagged
        // entries share the normal style.
        if (item == null) {
            HtmlTags.openRow(writer,writer.normal);
        } else if (!item.highlighted) {
            HtmlTags.openRow(writer,writer.normal);
        } else {
            HtmlTags.openRow(writer,writer.highlight);
        }

        HtmlTags.openCell(writer,1);
        writer.text( ordinal );
        HtmlTags.closeCell(writer);

        HtmlTags.openCell(writer,1);
        if (item != null) {
            // The value is formatted the same way as in writeMoveSummary, so the table and summary
            // show matching numbers.
            writer.text( HtmlTags.formatMoves( item.value, 1));
        } else {
            writer.text( "-" );
        }
        HtmlTags.closeCell(writer);

        HtmlTags.openCell(writer,3);
        if (item != null) {
            // The name is written as the player typed it.
            writer.text( item.name );
        } else {
            writer.text( "-" );
        }
        HtmlTags.closeCell(writer);

        HtmlTags.closeRow(writer);

    }

    /**
     * Time counterpart of writeMoveTable, with the same 5-to-20 row clamp and null padding.
     */
    private static void writeTimeTable(HtmlWriter writer, ScoreList scoreList ) {

        final int size = scoreList.entries.size();
        final int count = Math.max( 5,Math.min( 20, size ) );

        for (int i=0; i<count; ++i) {

            // Null marks a padding row beyond the list's end.
            final LeaderboardEntry item = (i<size)? scoreList.entries.get(i) : null;
            final String ordinal = String.format( Locale.US,"%d", i+1 );

            writeTimeRow( writer,ordinal,item);

        }

    }

    /**
     * Same row logic as writeMoveRow, but the value cell is formatted as a time.
     */
    private static void writeTimeRow(HtmlWriter writer, String ordinal, LeaderboardEntry item ) {

        if (item == null) {
            HtmlTags.openRow(writer,writer.normal);
        } else if (!item.highlighted) {
            HtmlTags.openRow(writer,writer.normal);
        } else {
            HtmlTags.openRow(writer,writer.highlight);
        }

        HtmlTags.openCell(writer,1);
        writer.text( ordinal );
        HtmlTags.closeCell(writer);

        HtmlTags.openCell(writer,1);
        if (item != null) {
            // Uses the same formatTime argument, 3, as writeTimeSummary.
            writer.text( HtmlTags.formatTime( item.value, 3 ));
        } else {
            writer.text( "-" );
        }
        HtmlTags.closeCell(writer);

        HtmlTags.openCell(writer,3);
        if (item != null) {
            // The entry's name is written as-is, just as in writeMoveRow.
            writer.text( item.name );
        } else {
            writer.text( "-" );
        }
        HtmlTags.closeCell(writer);

        HtmlTags.closeRow(writer);

    }

}
