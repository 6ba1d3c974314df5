package app.geometry2;

/**
 * One played move: the key of its segment and how many steps it turned.
 */
public class HistoryEntry {
    public String name;
    public int steps;

    public optim.io.StrengthData toStrength() {
        optim.io.StrengthData data = new optim.io.StrengthData();
        data.movement = this.name;
        data.strength = this.steps;
        return data;
    }

    public static HistoryEntry fromStrength(optim.io.StrengthData data) {
        HistoryEntry entry = new HistoryEntry();
        entry.name = data.movement;
        entry.steps = data.strength;
        return entry;
    }
}
