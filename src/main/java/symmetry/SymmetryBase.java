package symmetry;

import app.geometry2.PuzzleData;
import geom.Color;
import render.Canvas;

/**
 * The colour set of a puzzle kind: its subclass defines a default colour for each face name of
 * the kind (and for "hidden", the inside), and the layouts read the colour a face shows, the
 * player's or the default, when they draw it. The kinds name the defining call in several ways
 * (addColor, addHandle, putColor, setColor, setMaterial, define) and the reading call in three
 * (PuzzleData's report and setPaint, and setColor with a lock flag). The default colours are
 * shared constants, each the colour that the kind's palette (palette.*) names the face by; each
 * set keeps its own copies. Every set also defines the background and the statistics drawn on
 * it (black, white), which the game reads from it.
 */
public abstract class SymmetryBase extends PuzzleData {
    // The colours the palettes (palette.*) name, in their ordinary RGB.
    private static final Color RED = rgb(0xFF0000);
    private static final Color ORANGE = rgb(0xFFA500);
    private static final Color WHITE = rgb(0xFFFFFF);
    private static final Color YELLOW = rgb(0xFFFF00);
    private static final Color GREEN = rgb(0x008000);
    private static final Color EMERALD = rgb(0x50C878);
    private static final Color BLUE = rgb(0x0000FF);
    private static final Color CYAN = rgb(0x00FFFF);
    private static final Color MAGENTA = rgb(0xFF00FF);
    private static final Color OCHRE = rgb(0xCC7722);
    private static final Color GREY = rgb(0x808080);
    private static final Color SILVER_CHALICE = rgb(0xACACAC);
    private static final Color JAPANESE_LAUREL = rgb(0x0A6906);
    private static final Color HARLEQUIN = rgb(0x3FFF00);
    private static final Color MAROON = rgb(0x800000);
    private static final Color CRIMSON = rgb(0xDC143C);
    private static final Color DARK_BLUE = rgb(0x00008B);
    private static final Color DODGER_BLUE = rgb(0x1E90FF);
    private static final Color SAFFRON = rgb(0xF4C430);
    private static final Color CHARTREUSE_YELLOW = rgb(0xDFFF00);
    private static final Color LAVENDER_MAGENTA = rgb(0xEE82EE);
    private static final Color VIOLET_RED = rgb(0xF7468A);
    private static final Color DARK = new Color(0.12f, 0.12f, 0.12f);
    private static final Color BLACK = new Color(0.00f, 0.00f, 0.00f);

    // Faces along the axes (Cartesian kinds).
    public static final Color xpColor = RED;
    public static final Color xnColor = ORANGE;
    public static final Color ypColor = BLUE;
    public static final Color ynColor = EMERALD;
    public static final Color zpColor = WHITE;
    public static final Color znColor = YELLOW;
    public static final Color hiddenColor = DARK;
    public static final Color COLOR_XP = xpColor;
    public static final Color COLOR_XN = xnColor;
    public static final Color COLOR_YP = ypColor;
    public static final Color COLOR_YN = ynColor;
    public static final Color COLOR_ZP = zpColor;
    public static final Color COLOR_ZN = znColor;
    // Grey: the pentagon kinds' Xy216 face takes it.
    public static final Color COLOR_HIDDEN = GREY;
    public static final Color COLOR_CARTESIAN_HIDDEN = hiddenColor;
    public static final Color COLOR_POLAR_HIDDEN = hiddenColor;
    public static final Color COLOR_RAW_HIDDEN = hiddenColor;
    public static final Color COLOR_RAW_ACTUAL = GREY;

    // The digits and letters drawn on the faces.
    public static final Color COLOR_XP_FONT = BLACK;
    public static final Color COLOR_XN_FONT = BLACK;
    public static final Color COLOR_YP_FONT = WHITE;
    public static final Color COLOR_YN_FONT = BLACK;
    public static final Color COLOR_ZP_FONT = BLACK;
    public static final Color COLOR_ZN_FONT = BLACK;

    // The twelve faces of the polar (dodecahedral) kinds.
    public static final Color COLOR_ZP_XY054 = SAFFRON;
    public static final Color COLOR_ZP_XY126 = LAVENDER_MAGENTA;
    public static final Color COLOR_ZP_XY198 = JAPANESE_LAUREL;
    public static final Color COLOR_ZP_XY270 = MAROON;
    public static final Color COLOR_ZP_XY342 = DARK_BLUE;
    public static final Color COLOR_ZN_POLUS = SILVER_CHALICE;
    public static final Color COLOR_ZN_XY018 = HARLEQUIN;
    public static final Color COLOR_ZN_XY090 = CRIMSON;
    public static final Color COLOR_ZN_XY162 = DODGER_BLUE;
    public static final Color COLOR_ZN_XY234 = CHARTREUSE_YELLOW;
    public static final Color COLOR_ZN_XY306 = VIOLET_RED;

    // The four faces of the tetrahedral kinds.
    public static final Color COLOR_A = RED;
    public static final Color COLOR_B = EMERALD;
    public static final Color COLOR_C = BLUE;
    public static final Color COLOR_D = YELLOW;

    // The eight faces of the octahedral kinds, named by the corner they face.
    public static final Color colorXpYpZp = RED;
    public static final Color colorXnYpZp = GREEN;
    public static final Color colorXnYnZp = BLUE;
    public static final Color colorXpYnZp = YELLOW;
    public static final Color colorXpYpZn = OCHRE;
    public static final Color colorXnYpZn = CYAN;
    public static final Color colorXnYnZn = MAGENTA;
    public static final Color colorXpYnZn = WHITE;
    public static final Color colorHidden = hiddenColor;

    // The caps and three sides of the triangular kinds.
    public static final Color AXIS_COLOR = WHITE;
    public static final Color OPPOSITE_AXIS_COLOR = YELLOW;
    public static final Color FIRST_SIDE_COLOR = RED;
    public static final Color SECOND_SIDE_COLOR = EMERALD;
    public static final Color THIRD_SIDE_COLOR = BLUE;
    public static final Color HIDDEN_COLOR = hiddenColor;
    public static final Color xy000Color = FIRST_SIDE_COLOR;
    public static final Color xy120Color = SECOND_SIDE_COLOR;
    public static final Color xy240Color = THIRD_SIDE_COLOR;

    /** The face names of the kind. */
    protected final Canvas names;

    protected SymmetryBase(Canvas names) {
        this.names = names;
        addColor("background", BLACK);
        addColor("statistics", WHITE);
    }

    /** The colour of a 0xRRGGBB value. */
    private static Color rgb(int value) {
        return new Color((value >> 16 & 0xFF) / 255f, (value >> 8 & 0xFF) / 255f, (value & 0xFF) / 255f);
    }

    /** Defines the default colour of a face (a copy of color, which stays as it is). */
    protected void addColor(String name, Color color) {
        register(name, new Color(color), false);
    }

    protected void addHandle(String name, Color color) {
        addColor(name, color);
    }

    protected void putColor(String name, Color color) {
        addColor(name, color);
    }

    protected void setColor(String name, Color color) {
        addColor(name, color);
    }

    protected void setMaterial(String name, Color color) {
        addColor(name, color);
    }

    protected void define(String name, Color color) {
        addColor(name, color);
    }

    /** Writes the colour the face shows into color; locked (dark) shows the night choice. */
    public void setColor(String name, Color color, boolean locked) {
        report(name, color, locked);
    }
}
