/*
 * Writes the full high-score page as the rows of one four-column HTML table. writeHighScorePage
 * opens the table, writes the title, puzzle info and nickname, then up to three sections chosen by
 * PuzzleInfo flags: recent results, time statistics with achievements, and move statistics with
 * achievements. Each section starts with a header helper that lays out its columns, then calls a
 * row helper for each line. Every row's cell spans add up to four, so headers and rows line up.
 * Missing data is written as '-' rather than skipped, which keeps the row counts fixed.
 */
package app.highscore;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import html.HtmlWriter;
import html.HtmlTags;
import html.HtmlElements;

import java.util.Locale;

import magic.puzzle.pro.R;

import debug.Assert;
import puzzle.shape.PuzzleInfo;
import score.HighScores;
import score.RecentScore;
import score.ScoreEntry;
import score.TimeBestEntry;

public abstract class HighScoreHtml {

    /**
     * Expects a writer already inside an open document. It writes one table and closes it, and
     * leaves the end of the document to the caller.
     */
    public static void writeHighScorePage(@NonNull HtmlWriter writer,
                                          @NonNull PuzzleInfo puzzleInfo,
                                          @NonNull Resources resources,
                                          @NonNull HighScores scores,
                                          @NonNull String nickname) {

        HtmlTags.beginTable(writer);
        HtmlElements.writeTitle(writer, 4, resources.getString(R.string.highscores_highscores));
        HtmlElements.writePuzzleInfo(writer, 4, puzzleInfo, resources);
        HtmlElements.writeNickname(writer, 4, nickname);

        // The recent section appears only when highscores are allowed. Its time columns follow
        // allowsSharing and its move columns follow allowsStatistics, the same flags that gate the
        // two later sections.
        if (puzzleInfo.allowsHighscores()) {
            boolean isTimeEnabled = puzzleInfo.allowsSharing();
            boolean isMoveEnabled = puzzleInfo.allowsStatistics();
            writeRecentHeader(writer, resources, isTimeEnabled, isMoveEnabled);
            int size = scores.recentScores.size();
            // Always show at least 5 rows, padding with empty ones.
            int limit = Math.max(5, Math.min(10, size));
            // Example: 0 recent scores give 5 dash rows, 7 give 7 filled rows, and 15 give only
            // the first 10.
            for (int index = 0; index < limit; ++index) {
                RecentScore recentScore = null;
                if (index < size) {
                    recentScore = scores.recentScores.get(index);
                }
                writeRecentRow(writer, recentScore, isTimeEnabled, isMoveEnabled);
            }
        }

        if (puzzleInfo.allowsSharing()) {
            writeStatisticsHeader(writer, resources, resources.getString(R.string.highscores_time), puzzleInfo.getTypeName());
            // Each best row looks up a fixed key in scores. The row helpers treat a negative value
            // or date in the returned entry as no record and print '-'.
            writeTimeBestRow(writer, resources.getString(R.string.highscores_best, 1), scores.getBest("Time:Best:01"));
            writeTimeBestRow(writer, resources.getString(R.string.highscores_best, 3), scores.getBest("Time:Best:03"));
            writeTimeBestRow(writer, resources.getString(R.string.highscores_best, 5), scores.getBest("Time:Best:05"));
            writeAchievementsHeader(writer, resources, resources.getString(R.string.highscores_time), puzzleInfo.getTypeName());
            int size = scores.achievements.timeScores.size();
            // Same padding rule as the recent list, but capped at 20. For example, 3 entries give
            // 5 rows with the last 2 empty, and 25 entries give 20 rows.
            int limit = Math.max(5, Math.min(20, size));
            for (int index = 0; index < limit; ++index) {
                ScoreEntry scoreEntry = null;
                if (index < size) {
                    scoreEntry = scores.achievements.timeScores.get(index);
                }
                // The row label is the one-based position, formatted with Locale.US so the digits
                // stay ASCII whatever the device locale.
                writeTimeRow(writer, String.format(Locale.US, "%d", index + 1), scoreEntry);
            }
        }

        if (puzzleInfo.allowsStatistics()) {
            writeStatisticsHeader(writer, resources, resources.getString(R.string.highscores_move), puzzleInfo.getTypeName());
            // Move statistics mirror the time section, using the Move:Best keys and the moveScores
            // list.
            writeMoveBestRow(writer, resources.getString(R.string.highscores_best, 1), scores.getBest("Move:Best:01"));
            writeMoveBestRow(writer, resources.getString(R.string.highscores_best, 3), scores.getBest("Move:Best:03"));
            writeMoveBestRow(writer, resources.getString(R.string.highscores_best, 5), scores.getBest("Move:Best:05"));
            writeAchievementsHeader(writer, resources, resources.getString(R.string.highscores_move), puzzleInfo.getTypeName());
            int size = scores.achievements.moveScores.size();
            int limit = Math.max(5, Math.min(20, size));
            for (int index = 0; index < limit; ++index) {
                ScoreEntry scoreEntry = null;
                if (index < size) {
                    scoreEntry = scores.achievements.moveScores.get(index);
                }
                writeMoveRow(writer, String.format(Locale.US, "%d", index + 1), scoreEntry);
            }
        }

        HtmlTags.endTable(writer);
    }

    /**
     * Writes a title row spanning all four columns with the stat name, the achievements label and
     * the complexity in brackets. It is followed by a column row of 1 + 1 + 2 cells that matches
     * writeTimeRow and writeMoveRow.
     */
    private static void writeAchievementsHeader(@NonNull HtmlWriter writer,
                                                @NonNull Resources resources,
                                                @NonNull String stat,
                                                @NonNull String complexity) {
        HtmlTags.beginRow(writer, writer.titleRowClass);
        HtmlTags.beginCell(writer, 4);
        writer.append(stat).append(" ").append(resources.getString(R.string.highscores_achievements)).append(" (").append(complexity).append(")");
        HtmlTags.endCell(writer);
        HtmlTags.endRow(writer);

        HtmlTags.beginRow(writer, writer.rowClass);
        HtmlTags.beginCell(writer, 1);
        writer.append(resources.getString(R.string.highscores_score));
        HtmlTags.endCell(writer);
        HtmlTags.beginCell(writer, 1);
        writer.append(stat);
        HtmlTags.endCell(writer);
        HtmlTags.beginCell(writer, 2);
        writer.append(resources.getString(R.string.highscores_date));
        HtmlTags.endCell(writer);
        HtmlTags.endRow(writer);
    }

    /**
     * Writes the label row, then the column headings for the rows of writeRecentRow, which applies
     * the same width rule.
     */
    private static void writeRecentHeader(@NonNull HtmlWriter writer,
                                           @NonNull Resources resources,
                                           boolean isTimeEnabled,
                                           boolean isMoveEnabled) {

        HtmlTags.beginRow(writer, writer.rowClass);
        HtmlTags.beginCell(writer, 4);
        writer.append(resources.getString(R.string.highscores_recent));
        HtmlTags.endCell(writer);
        HtmlTags.endRow(writer);

        // At least one of the two column groups must be enabled, otherwise the row would have no
        // cells. That case is reported through Assert.fail.
        if (!isTimeEnabled) {
            if (!isMoveEnabled) {
                Assert.fail();
            }
        }

        // Each enabled group has two cells, and together they must fill four columns. With both
        // groups each cell spans 1 (4 × 1); with one group each cell spans 2 (2 × 2).
        int scoreWidth = 2;
        if (isTimeEnabled && isMoveEnabled) {
            scoreWidth = 1;
        }

        HtmlTags.beginRow(writer, writer.rowClass);
        if (isTimeEnabled) {
            HtmlTags.beginCell(writer, scoreWidth);
            writer.append(resources.getString(R.string.highscores_time));
            HtmlTags.endCell(writer);
            HtmlTags.beginCell(writer, scoreWidth);
            writer.append(resources.getString(R.string.highscores_score));
            HtmlTags.endCell(writer);
        }
        if (isMoveEnabled) {
            HtmlTags.beginCell(writer, scoreWidth);
            writer.append(resources.getString(R.string.highscores_move));
            HtmlTags.endCell(writer);
            HtmlTags.beginCell(writer, scoreWidth);
            writer.append(resources.getString(R.string.highscores_score));
            HtmlTags.endCell(writer);
        }
        HtmlTags.endRow(writer);
    }

    /**
     * Same layout as writeAchievementsHeader, but the title uses the statistics label and the
     * first column is the grade. writeTimeBestRow and writeMoveBestRow write the rows that follow.
     */
    private static void writeStatisticsHeader(@NonNull HtmlWriter writer,
                                              @NonNull Resources resources,
                                              @NonNull String stat,
                                              @NonNull String complexity) {
        HtmlTags.beginRow(writer, writer.titleRowClass);
        HtmlTags.beginCell(writer, 4);
        writer.append(stat).append(" ").append(resources.getString(R.string.highscores_statistics)).append(" (").append(complexity).append(")");
        HtmlTags.endCell(writer);
        HtmlTags.endRow(writer);

        HtmlTags.beginRow(writer, writer.rowClass);
        HtmlTags.beginCell(writer, 1);
        writer.append(resources.getString(R.string.highscores_grade));
        HtmlTags.endCell(writer);
        HtmlTags.beginCell(writer, 1);
        writer.append(stat);
        HtmlTags.endCell(writer);
        HtmlTags.beginCell(writer, 2);
        writer.append(resources.getString(R.string.highscores_date));
        HtmlTags.endCell(writer);
        HtmlTags.endRow(writer);
    }

    /**
     * Two-column date cell that closes a four-column row. A null entry, used for padding rows,
     * prints '-'.
     */
    private static void writeDateCell(@NonNull HtmlWriter writer, @Nullable ScoreEntry scoreEntry) {
        writer.append("<td colspan=\"2\" ");
        HtmlTags.beginStyle(writer);
        HtmlTags.fontSize(writer, "small");
        HtmlTags.endStyle(writer);
        writer.append(">");
        if (scoreEntry != null) {
            // %tF prints the date in ISO form, yyyy-MM-dd.
            writer.append(String.format("%tF", scoreEntry.date));
        } else {
            writer.append("-");
        }
        writer.append("</td>");
    }


    /**
     * One line of the recent list. A null recentScore gives a padding row with a dash in every
     * enabled cell.
     */
    private static void writeRecentRow(@NonNull HtmlWriter writer,
                                       @Nullable RecentScore recentScore,
                                       boolean isTimeEnabled,
                                       boolean isMoveEnabled) {

        if (!isTimeEnabled) {
            if (!isMoveEnabled) {
                Assert.fail();
            }
        }

        int scoreWidth = 2;
        if (isTimeEnabled && isMoveEnabled) {
            scoreWidth = 1;
        }

        HtmlTags.beginRow(writer, writer.rowClass);
        if (isTimeEnabled) {
            HtmlTags.beginCell(writer, scoreWidth);
            if (recentScore != null) {
                writer.append(HtmlTags.formatTime(recentScore.time, 2));
            } else {
                writer.append("-");
            }
            HtmlTags.endCell(writer);
            HtmlTags.beginCell(writer, scoreWidth);
            if (recentScore != null) {
                // The stored rank is shown plus one, so timeRank 0 appears as 1. The addition is
                // done in long.
                writer.appendNumber(recentScore.timeRank + 1L);
            } else {
                writer.append("-");
            }
            HtmlTags.endCell(writer);
        }
        if (isMoveEnabled) {
            HtmlTags.beginCell(writer, scoreWidth);
            if (recentScore != null) {
                // Moves are multiplied by 1000 before formatDecimal with zero decimals, the same
                // scaling writeMoveRow applies, so both show the same figure for the same move
                // count.
                writer.append(HtmlTags.formatDecimal(recentScore.moves * 1000L, 0));
            } else {
                writer.append("-");
            }
            HtmlTags.endCell(writer);
            HtmlTags.beginCell(writer, scoreWidth);
            if (recentScore != null) {
                writer.appendNumber(recentScore.moveRank + 1L);
            } else {
                writer.append("-");
            }
            HtmlTags.endCell(writer);
        }
        HtmlTags.endRow(writer);
    }

    /**
     * Achievement row for moves: grade label, move count and date, spanning 1 + 1 + 2 columns.
     */
    private static void writeMoveRow(@NonNull HtmlWriter writer,
                                     @NonNull String grade,
                                     @Nullable ScoreEntry scoreEntry) {
        HtmlTags.beginRow(writer, writer.rowClass);
        HtmlTags.beginCell(writer, 1);
        writer.append(grade);
        HtmlTags.endCell(writer);
        HtmlTags.beginCell(writer, 1);
        if (scoreEntry != null) {
            writer.append(HtmlTags.formatDecimal(scoreEntry.moves * 1000L, 0));
        } else {
            writer.append("-");
        }
        HtmlTags.endCell(writer);
        writeDateCell(writer, scoreEntry);
        HtmlTags.endRow(writer);
    }

    /**
     * Time counterpart of writeMoveRow. The time goes through formatTime with 2 as its second
     * argument, as in writeRecentRow.
     */
    private static void writeTimeRow(@NonNull HtmlWriter writer,
                                     @NonNull String grade,
                                     @Nullable ScoreEntry scoreEntry) {
        HtmlTags.beginRow(writer, writer.rowClass);
        HtmlTags.beginCell(writer, 1);
        writer.append(grade);
        HtmlTags.endCell(writer);
        HtmlTags.beginCell(writer, 1);
        if (scoreEntry != null) {
            writer.append(HtmlTags.formatTime(scoreEntry.time, 2));
        } else {
            writer.append("-");
        }
        HtmlTags.endCell(writer);
        writeDateCell(writer, scoreEntry);
        HtmlTags.endRow(writer);
    }

    /**
     * Best-value row for moves. best.value goes to formatDecimal unscaled, with 1 as its second
     * argument.
     */
    private static void writeMoveBestRow(@NonNull HtmlWriter writer,
                                         @NonNull String name,
                                         @NonNull TimeBestEntry best) {
        HtmlTags.beginRow(writer, writer.rowClass);
        HtmlTags.beginCell(writer, 1);
        writer.append(name);
        HtmlTags.endCell(writer);
        HtmlTags.beginCell(writer, 1);
        // The value shows only when both value and date are non-negative. writeBestCell applies
        // the same test, so the value and date cells are either both filled or both '-'.
        if (best.value >= 0L && best.date >= 0L) {
            writer.append(HtmlTags.formatDecimal(best.value, 1));
        } else {
            writer.append("-");
        }
        HtmlTags.endCell(writer);
        writeBestCell(writer, best);
        HtmlTags.endRow(writer);
    }

    /**
     * Time counterpart of writeMoveBestRow. Here formatTime gets 3 as its second argument, one
     * more than the achievement and recent rows pass.
     */
    private static void writeTimeBestRow(@NonNull HtmlWriter writer,
                                         @NonNull String name,
                                         @NonNull TimeBestEntry best) {
        HtmlTags.beginRow(writer, writer.rowClass);
        HtmlTags.beginCell(writer, 1);
        writer.append(name);
        HtmlTags.endCell(writer);
        HtmlTags.beginCell(writer, 1);
        if (best.value >= 0L && best.date >= 0L) {
            writer.append(HtmlTags.formatTime(best.value, 3));
        } else {
            writer.append("-");
        }
        HtmlTags.endCell(writer);
        writeBestCell(writer, best);
        HtmlTags.endRow(writer);
    }


    /**
     * Date cell for a best row, styled like writeDateCell. It reads TimeBestEntry.date and shows
     * '-' under the same condition as the value cell.
     */
    private static void writeBestCell(@NonNull HtmlWriter writer,
                                      @NonNull TimeBestEntry best) {
        writer.append("<td colspan=\"2\" ");
        HtmlTags.beginStyle(writer);
        HtmlTags.fontSize(writer, "small");
        HtmlTags.endStyle(writer);
        writer.append(">");
        if (best.value >= 0L && best.date >= 0L) {
            writer.append(String.format("%tF", best.date));
        } else {
            writer.append("-");
        }
        writer.append("</td>");
    }
}
