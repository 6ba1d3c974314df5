package puzzle.shape;

import android.content.Context;

import java.util.ArrayList;

import menu.Board;
import menu.BoardActions;
import menu.PuzzleSpec;
import menu.RuleSource;

public abstract class PuzzleRegistrar {
	public static void registerPuzzles(
		final Context context,
		final Board board,
		final RuleSource builderFactory) {

		// All four keys are ones that PuzzleInfoFactory, PuzzleBuilderFactory and PuzzleFactory
		// recognise. The raw list holds PuzzleSpec objects only.
		ArrayList puzzles = new ArrayList();
		puzzles.add(new PuzzleSpec("hexahedron_sticker", 3));
		puzzles.add(new PuzzleSpec("dodecahedron", 3));
		puzzles.add(new PuzzleSpec("spindle", 12));
		puzzles.add(new PuzzleSpec("dragon_hexahedron", 3));

		BoardActions.register(context, board, builderFactory, puzzles);
	}
}
