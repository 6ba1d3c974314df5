package k7;

import app.geometry2.SessionView;
import optim.io.ColorPaintData;
import optim.io.SaveFile;

/**
 * What a new session of the game screen starts from: the player's colours of the puzzle and the
 * saved game, which is null when there is none (the session then starts afresh).
 */
public class GameData extends SessionView {

    public GameData(ColorPaintData colors, SaveFile state) {
        super(colors, state);
    }

    /** The file a preset of the puzzle is kept in: its name plus ".xml", as the saved games. */
    @Override
    public String format(String presetName) {
        return presetName + ".xml";
    }
}
