package puzzle.shape;

import android.content.res.Resources;

import html.HtmlWriter;

/**
 * A base class that describes how to load a selected puzzle.
 */
abstract public class PuzzleEntry {
	/** The name of the puzzle. */
	final protected String puzzleName;

	/** The information about the puzzle. */
	final protected PuzzleInfo info;

	/**
	 * Initializes from the name of the puzzle.
	 * @param puzzleName The name of the puzzle.
	 */
	protected PuzzleEntry(final String puzzleName) {
		this.puzzleName = puzzleName;

		// Same call as PuzzleInfoFactory.createDefault. An unrecognised name stores null here, so
		// subclasses cannot assume info is set.
		this.info = PuzzleInfoFactory.create(
			puzzleName,
			-1);
	}

	/**
	 * Load an HTML entry.
	 * @param inliner		The HTML writer into which the entry is loaded.
	 * @param resources		Resources of the application.
	 */
	abstract public void loadInto(final HtmlWriter inliner, final Resources resources);
}
