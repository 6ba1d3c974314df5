package puzzle.shape;

import android.content.Context;

import java.util.ArrayList;

import app.board.Board;
import app.board.BoardActions;
import app.board.PuzzleRef;
import app.board.RuleSource;

public abstract class PuzzleRegistrar {
	public static void register(
		final Context context,
		final Board board,
		final RuleSource builderFactory) {

		// All four keys are ones that PuzzleInfoFactory, PuzzleBuilderFactory and PuzzleFactory
		// recognise. The raw list holds PuzzleRef objects only.
		ArrayList puzzles = new ArrayList();
		puzzles.add(new PuzzleRef("hexahedron_sticker", 3));
		puzzles.add(new PuzzleRef("dodecahedron", 3));
		puzzles.add(new PuzzleRef("spindle", 12));
		puzzles.add(new PuzzleRef("dragon_hexahedron", 3));

		BoardActions.register(context, board, builderFactory, puzzles);
	}
}
