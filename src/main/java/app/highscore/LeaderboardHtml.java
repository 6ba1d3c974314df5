/*
 * Writes the short one-table pages shown while scores load or after a load fails. Each page holds
 * a title, the puzzle info and a line of text; the caller supplies the text and opens and closes
 * the document around it. The three methods differ only in the title, in whether a puzzle image
 * sized from the screen dimensions is included, and in whether the text goes through writeError or
 * writeMessage.
 */
package app.highscore;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import html.HtmlWriter;
import html.HtmlTags;
import html.HtmlElements;

import magic.puzzle.pro.R;

import puzzle.shape.PuzzleInfo;

public abstract class LeaderboardHtml {

    /**
     * Writes the leaderboard title, puzzle image and info, with the text going through writeError.
     * BestScoresFragment uses it for the failed-load page.
     */
    public static void writeLeaderboardByTime(@NonNull HtmlWriter writer,
                                              @NonNull PuzzleInfo puzzleInfo,
                                              @NonNull Resources resources,
                                              int screenWidth,
                                              int screenHeight,
                                              @NonNull String message) {
        HtmlTags.beginTable(writer);
        HtmlElements.writeTitle(writer, 1, resources.getString(R.string.highscores_leaderboard));
        HtmlElements.writePuzzleImage(writer, 1, puzzleInfo, screenWidth, screenHeight);
        HtmlElements.writePuzzleInfo(writer, 1, puzzleInfo, resources);
        HtmlElements.writeError(writer, 1, message);
        HtmlTags.endTable(writer);
    }

    /**
     * Same as writeLeaderboardByTime except that the text goes through writeMessage.
     * BestScoresFragment uses it for the waiting page.
     */
    public static void writeLeaderboardByMoves(@NonNull HtmlWriter writer,
                                               @NonNull PuzzleInfo puzzleInfo,
                                               @NonNull Resources resources,
                                               int screenWidth,
                                               int screenHeight,
                                               @NonNull String message) {
        HtmlTags.beginTable(writer);
        HtmlElements.writeTitle(writer, 1, resources.getString(R.string.highscores_leaderboard));
        HtmlElements.writePuzzleImage(writer, 1, puzzleInfo, screenWidth, screenHeight);
        HtmlElements.writePuzzleInfo(writer, 1, puzzleInfo, resources);
        HtmlElements.writeMessage(writer, 1, message);
        HtmlTags.endTable(writer);
    }

    /**
     * Writes the high-scores title and puzzle info without an image, then the message.
     * HighScoresFragment uses it while scores is null.
     */
    public static void writeHighScoresTable(@NonNull HtmlWriter writer,
                                            @NonNull PuzzleInfo puzzleInfo,
                                            @NonNull Resources resources,
                                            @NonNull String message) {
        HtmlTags.beginTable(writer);
        HtmlElements.writeTitle(writer, 1, resources.getString(R.string.highscores_highscores));
        HtmlElements.writePuzzleInfo(writer, 1, puzzleInfo, resources);
        HtmlElements.writeMessage(writer, 1, message);
        HtmlTags.endTable(writer);
    }
}
