package score;

import java.util.Map;

/**
 * The score server's answer: the players of each league, by league key such as "Time:Best:03".
 */
public class ScoreResponse {
    public final Map<String, ScoreList> lists;

    public ScoreResponse(Map<String, ScoreList> lists) {
        this.lists = lists;
    }
}
