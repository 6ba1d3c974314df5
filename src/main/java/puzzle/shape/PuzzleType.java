package puzzle.shape;

/**
 * A base class for puzzles.
 */
public abstract class PuzzleType {
	private model.PuzzleSettings settings;
	/**
	 * Geometry and texture stay null until configure is called.
	 */
	private app.geometry2.PuzzleData geometry;
	private model.Vertex texture;

	/**
	 * The paints the puzzle offers, read when first asked for.
	 */
	private final PaintCatalog paintCatalog;

	/**
	 * The identifier of the puzzle.
	 */
	final public String puzzleId;

	/**
	 * The resource identifier of the puzzle's name.
	 */
	final public int nameResId;

	/**
	 * The resource identifier of the puzzle's icon.
	 */
	final public int iconResId;

	/**
	 * Initializes from a puzzle identifier.
	 * @param puzzleId	The identifier of the puzzle.
	 */
	protected PuzzleType(String puzzleId) {
		this.puzzleId = puzzleId;
		this.paintCatalog = new PaintCatalog(puzzleId);
		// The info is built with variant -1 and kept only for its two resource ids. An id that
		// PuzzleInfoFactory does not recognise yields null here, and the next line throws
		// NullPointerException.
		PuzzleInfo info = PuzzleInfoFactory.createDefault(puzzleId);
		this.nameResId = info.titleResId;
		this.iconResId = info.iconResIdPrimary;
	}

	/**
	 * Retrieves the texture map of the puzzle.
	 * @return The texture map.
	 */
	public model.Vertex getTexture() { return this.texture; }

	/**
	 * Retrieves the paints the puzzle offers.
	 * @return The paint catalog.
	 */
	public PaintCatalog getPaintCatalog() { return this.paintCatalog; }

	/**
	 * Retrieves the geometry of the puzzle.
	 * @return The geometry.
	 */
	public app.geometry2.PuzzleData getGeometry() { return this.geometry; }

	/**
	 * Configures the settings, geometry and texture of a puzzle.
	 * @param settings	The settings of the puzzle.
	 * @param geometry	The geometry of the puzzle.
	 * @param texture	The texture map of the puzzle.
	 */
	public void configure(
		model.PuzzleSettings settings,
		app.geometry2.PuzzleData geometry,
		model.Vertex texture) {

		this.settings = settings;
		this.geometry = geometry;
		this.texture = texture;
	}
}
