package app.geometry2;

import geom.Color;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import optim.io.ColorEntry;
import optim.io.ColorPaintData;
import optim.io.TagEntry;

/**
 * The colours of a puzzle: each part registers a live Color under a name, and the player's own
 * colours and paints, kept apart for day and night, are laid over the registered ones. The
 * player's choices travel as ColorPaintData (the puzzle's saved colour file). The flag of
 * register, report and setPaint is the colour scheme (the game's RenderSettings.locked): when it
 * is set the night choices are laid over the registered colours, else the day ones. readInto,
 * which has no flag, lays the day ones.
 */
public class PuzzleData {
    private final LinkedHashMap slots = new LinkedHashMap();
    private final LinkedHashMap defaults = new LinkedHashMap();
    private final ColorPaintData chosen = new ColorPaintData();

    /**
     * Takes the player's colours and paints (a copy), and lays them over the colours registered
     * so far.
     */
    public void init(ColorPaintData data) {
        readInto(data);
    }

    /**
     * Registers color as the live colour of name; its current value is the default. It takes the
     * player's colour for name, if there is one: the night one when locked (dark) is set.
     */
    public void register(String name, Color color, boolean locked) {
        this.slots.put(name, color);
        this.defaults.put(name, new Color(color));
        find(locked ? this.chosen.colorNight : this.chosen.colorDay, name, color);
    }

    /**
     * Writes the colour name shows into color: the player's (the night one when locked, dark, is
     * set), or else the registered default. An unknown name leaves color as it is.
     */
    public void report(String name, Color color, boolean locked) {
        if (find(locked ? this.chosen.colorNight : this.chosen.colorDay, name, color)) {
            return;
        }
        Color value = (Color) this.defaults.get(name);
        if (value != null) {
            color.copy(value);
        }
    }

    /** The same as report, under the name the shapes call it by. */
    public void setPaint(String name, Color color, boolean locked) {
        report(name, color, locked);
    }

    /** A copy of the player's colours and paints. */
    public ColorPaintData getColorData() {
        ColorPaintData data = new ColorPaintData();
        copy(this.chosen, data);
        return data;
    }

    /** Replaces the player's colours and paints by a copy of data, and applies them. */
    public void readInto(ColorPaintData data) {
        copy(data, this.chosen);
        for (Object key : this.slots.keySet()) {
            String name = (String) key;
            Color live = (Color) this.slots.get(name);
            live.copy((Color) this.defaults.get(name));
            find(this.chosen.colorDay, name, live);
        }
    }

    /** The player's colour of asset, or else its default, or else color stays as it is. */
    public void loadColor(String asset, Color color, boolean dark) {
        if (!find(dark ? this.chosen.colorNight : this.chosen.colorDay, asset, color)) {
            Color value = (Color) this.defaults.get(asset);
            if (value != null) {
                color.copy(value);
            }
        }
    }

    public void saveColor(String asset, Color color, boolean dark) {
        ArrayList items = (dark ? this.chosen.colorNight : this.chosen.colorDay).items;
        items.removeIf(item -> asset.equals(((ColorEntry) item).key));
        ColorEntry entry = new ColorEntry();
        entry.key = asset;
        entry.color.copy(color);
        items.add(entry);

        Color live = (Color) this.slots.get(asset);
        if (live != null && !dark) {
            live.copy(color);
        }
    }

    /** Null when the player chose no paint for asset. */
    public String getPaintName(String asset, boolean dark) {
        for (Object item : (dark ? this.chosen.paintNight : this.chosen.paintDay).items) {
            TagEntry entry = (TagEntry) item;
            if (asset.equals(entry.key)) {
                return entry.tag;
            }
        }
        return null;
    }

    /** A null paint name clears the choice. */
    public void savePaint(String asset, String paintName, boolean dark) {
        ArrayList items = (dark ? this.chosen.paintNight : this.chosen.paintDay).items;
        items.removeIf(item -> asset.equals(((TagEntry) item).key));
        if (paintName != null) {
            TagEntry entry = new TagEntry();
            entry.key = asset;
            entry.tag = paintName;
            items.add(entry);
        }
    }

    private static boolean find(optim.io.ColorListData list, String name, Color out) {
        for (Object item : list.items) {
            ColorEntry entry = (ColorEntry) item;
            if (name.equals(entry.key)) {
                out.copy(entry.color);
                return true;
            }
        }
        return false;
    }

    private static void copy(ColorPaintData from, ColorPaintData to) {
        if (from == to) {
            return;
        }
        to.clear();
        copyColors(from.colorDay, to.colorDay);
        copyColors(from.colorNight, to.colorNight);
        copyPaints(from.paintDay, to.paintDay);
        copyPaints(from.paintNight, to.paintNight);
    }

    private static void copyColors(optim.io.ColorListData from, optim.io.ColorListData to) {
        for (Object item : from.items) {
            ColorEntry entry = new ColorEntry();
            entry.key = ((ColorEntry) item).key;
            entry.color.copy(((ColorEntry) item).color);
            to.items.add(entry);
        }
    }

    private static void copyPaints(optim.io.PaintListData from, optim.io.PaintListData to) {
        for (Object item : from.items) {
            TagEntry entry = new TagEntry();
            entry.key = ((TagEntry) item).key;
            entry.tag = ((TagEntry) item).tag;
            to.items.add(entry);
        }
    }
}
