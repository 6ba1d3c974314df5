/*
 * Fills a tutorial session: it resets the session, then adds six tutorial classes, each paired
 * with the string resource of its title and the given context.
 */
package puzzle.shape;

import android.content.Context;

import magic.focal.tutorial.TutorialManual;
import magic.focal.tutorial.TutorialNavigateTwin;
import magic.focal.tutorial.TutorialOnboarding;
import magic.focal.tutorial.TutorialStatistics;
import magic.focal.tutorial.TutorialStickerSize;
import magic.focal.tutorial.TutorialUniqueCube;
import magic.puzzle.pro.R;
import app.board.Session;

public abstract class TutorialRegistrar {
	public static void register(
		final Context context,
		final Session session) {

		// The reset comes before any add, so the six entries below are added after it in the order
		// written, from onboarding to statistics.
		session.reset();
		session.add(context, TutorialOnboarding.class, R.string.tutorial_onboarding_title);
		session.add(context, TutorialNavigateTwin.class, R.string.tutorial_navigate_twin_title);
		session.add(context, TutorialStickerSize.class, R.string.tutorial_sticker_size_title);
		session.add(context, TutorialUniqueCube.class, R.string.tutorial_unique_cube_title);
		session.add(context, TutorialManual.class, R.string.tutorial_manual_title);
		session.add(context, TutorialStatistics.class, R.string.tutorial_statistics_title);
	}
}
