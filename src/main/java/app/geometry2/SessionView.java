/*
 * Gives read access to a session's configuration and to sections of an optional save file. Each
 * save-file getter returns null when there is no save file. For progress, pending items and
 * history, that makes the matching load or import return false, so SessionController starts a new
 * timed run.
 */
package app.geometry2;

public abstract class SessionView {
    private final optim.io.ColorPaintData config;
    private final optim.io.SaveFile data;

    protected SessionView(optim.io.ColorPaintData config, optim.io.SaveFile data) {
        this.config = config;
        this.data = data;
    }

    public optim.io.ThemeListData getScores() {
        optim.io.SaveFile data = this.data;

        if (data == null) {
            return null;
        }

        return data.curtain;
    }

    public optim.io.DiagramData getRules() {
        optim.io.SaveFile data = this.data;

        if (data == null) {
            return null;
        }

        return data.diagram;
    }

    public optim.io.EnsuingData getCounts() {
        optim.io.SaveFile data = this.data;

        if (data == null) {
            return null;
        }

        return data.ensuing;
    }

    /**
     * Returns the configuration passed to the constructor; unlike the other getters, it does not
     * depend on the save file.
     */
    public optim.io.ColorPaintData getConfig() {
        return this.config;
    }

    public optim.io.FashionData getProgress() {
        optim.io.SaveFile data = this.data;

        if (data == null) {
            return null;
        }

        return data.fashion;
    }

    public optim.io.HistoryData getTimer() {
        optim.io.SaveFile data = this.data;

        if (data == null) {
            return null;
        }

        return data.history;
    }

    /**
     * Subclasses decide how a preset name is turned into text.
     */
    public abstract String format(String presetName);

    public optim.io.KnuckleData getSettings() {
        optim.io.SaveFile data = this.data;

        if (data == null) {
            return null;
        }

        return data.knuckle;
    }

    public optim.io.OutlookData getLimits() {
        optim.io.SaveFile data = this.data;

        if (data == null) {
            return null;
        }

        return data.outlook;
    }
}
