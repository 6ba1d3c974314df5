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
 * shared constants; each set keeps its own copies.
 */
public abstract class SymmetryBase extends PuzzleData {
    private static final Color RED = new Color(0.80f, 0.07f, 0.07f);
    private static final Color ORANGE = new Color(1.00f, 0.50f, 0.00f);
    private static final Color WHITE = new Color(0.95f, 0.95f, 0.95f);
    private static final Color YELLOW = new Color(1.00f, 0.85f, 0.00f);
    private static final Color GREEN = new Color(0.00f, 0.60f, 0.20f);
    private static final Color BLUE = new Color(0.05f, 0.25f, 0.80f);
    private static final Color PURPLE = new Color(0.50f, 0.15f, 0.65f);
    private static final Color PINK = new Color(1.00f, 0.55f, 0.70f);
    private static final Color CYAN = new Color(0.20f, 0.75f, 0.85f);
    private static final Color LIME = new Color(0.60f, 0.85f, 0.15f);
    private static final Color BROWN = new Color(0.50f, 0.30f, 0.10f);
    private static final Color GREY = new Color(0.55f, 0.55f, 0.55f);
    private static final Color DARK = new Color(0.12f, 0.12f, 0.12f);
    private static final Color BLACK = new Color(0.00f, 0.00f, 0.00f);

    // Faces along the axes (Cartesian kinds).
    public static final Color xpColor = RED;
    public static final Color xnColor = ORANGE;
    public static final Color ypColor = WHITE;
    public static final Color ynColor = YELLOW;
    public static final Color zpColor = GREEN;
    public static final Color znColor = BLUE;
    public static final Color hiddenColor = DARK;
    public static final Color COLOR_XP = xpColor;
    public static final Color COLOR_XN = xnColor;
    public static final Color COLOR_YP = ypColor;
    public static final Color COLOR_YN = ynColor;
    public static final Color COLOR_ZP = zpColor;
    public static final Color COLOR_ZN = znColor;
    public static final Color COLOR_HIDDEN = hiddenColor;
    public static final Color COLOR_CARTESIAN_HIDDEN = hiddenColor;
    public static final Color COLOR_POLAR_HIDDEN = hiddenColor;
    public static final Color COLOR_RAW_HIDDEN = hiddenColor;
    public static final Color COLOR_RAW_ACTUAL = GREY;

    // The digits and letters drawn on the faces.
    public static final Color COLOR_XP_FONT = BLACK;
    public static final Color COLOR_XN_FONT = BLACK;
    public static final Color COLOR_YP_FONT = BLACK;
    public static final Color COLOR_YN_FONT = BLACK;
    public static final Color COLOR_ZP_FONT = WHITE;
    public static final Color COLOR_ZN_FONT = WHITE;

    // The twelve faces of the polar (dodecahedral) kinds.
    public static final Color COLOR_ZP_XY054 = RED;
    public static final Color COLOR_ZP_XY126 = ORANGE;
    public static final Color COLOR_ZP_XY198 = YELLOW;
    public static final Color COLOR_ZP_XY270 = GREEN;
    public static final Color COLOR_ZP_XY342 = BLUE;
    public static final Color COLOR_ZN_POLUS = GREY;
    public static final Color COLOR_ZN_XY018 = PURPLE;
    public static final Color COLOR_ZN_XY090 = PINK;
    public static final Color COLOR_ZN_XY162 = CYAN;
    public static final Color COLOR_ZN_XY234 = LIME;
    public static final Color COLOR_ZN_XY306 = BROWN;

    // The four faces of the tetrahedral kinds.
    public static final Color COLOR_A = RED;
    public static final Color COLOR_B = GREEN;
    public static final Color COLOR_C = BLUE;
    public static final Color COLOR_D = YELLOW;

    // The eight faces of the octahedral kinds, named by the corner they face.
    public static final Color colorXpYpZp = RED;
    public static final Color colorXnYpZp = ORANGE;
    public static final Color colorXnYnZp = YELLOW;
    public static final Color colorXpYnZp = WHITE;
    public static final Color colorXpYpZn = GREEN;
    public static final Color colorXnYpZn = BLUE;
    public static final Color colorXnYnZn = PURPLE;
    public static final Color colorXpYnZn = GREY;
    public static final Color colorHidden = hiddenColor;

    // The caps and three sides of the triangular kinds.
    public static final Color AXIS_COLOR = WHITE;
    public static final Color OPPOSITE_AXIS_COLOR = YELLOW;
    public static final Color FIRST_SIDE_COLOR = RED;
    public static final Color SECOND_SIDE_COLOR = GREEN;
    public static final Color THIRD_SIDE_COLOR = BLUE;
    public static final Color HIDDEN_COLOR = hiddenColor;
    public static final Color xy000Color = FIRST_SIDE_COLOR;
    public static final Color xy120Color = SECOND_SIDE_COLOR;
    public static final Color xy240Color = THIRD_SIDE_COLOR;

    /** The face names of the kind. */
    protected final Canvas names;

    protected SymmetryBase(Canvas names) {
        this.names = names;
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

    /** Writes the colour the face shows into color; a locked face shows its default. */
    public void setColor(String name, Color color, boolean locked) {
        report(name, color, locked);
    }
}
