package catalog;

import app.geometry2.AbstractOptimizer;
import app.geometry2.AxisBase;
import app.geometry2.BaseLevel;
import app.geometry2.EventQueue;
import app.geometry2.GameCallbacks;
import app.geometry2.GameStatus;
import app.geometry2.Output;
import app.geometry2.PuzzleData;
import app.geometry2.RenderSettings;
import app.geometry2.SearchBase;
import app.geometry2.SessionPhase;
import app.geometry2.SessionController;
import app.geometry2.SessionView;
import app.model.Model;

/**
 * What the controllers of the puzzle families share. A family's constructor builds its colour
 * set and its frame, calls prepare (so the player's colours are in place before the pieces are
 * drawn), builds the pieces, their optimizer, moves and move finder, and hands them to start.
 */
abstract class FamilyController extends SessionController {
    protected final GameStatus status;
    protected final RenderSettings settings;
    protected final GameCallbacks callbacks;
    protected final Output cursor;

    protected FamilyController(GameStatus status, RenderSettings settings, GameCallbacks callbacks, SessionView view) {
        super(settings.name, callbacks, view, status.timestamp);
        this.status = status;
        this.settings = settings;
        this.callbacks = callbacks;
        this.cursor = new Output(settings.name);
    }

    /** A frame that first shows the puzzle the way its model's camera does. */
    protected AxisBase frameOf(Model model) {
        AxisBase frame = new AxisBase(this.settings, this.buffer);
        frame.view.rotation.set(model.view.angles.angleX, model.view.angles.angleY, model.view.angles.angleZ);
        frame.view.zoom = model.view.scale;
        return frame;
    }

    /** Binds the parts and starts the session the status asks for. */
    protected void start(PuzzleData colors, AxisBase frame, AbstractOptimizer optimizer, BaseLevel moves, SearchBase finder) {
        SessionPhase phase = new SessionPhase(this.settings, this.encoder, colors, optimizer, this.callbacks, this.decoder);
        bind(this.settings, this.encoder, colors, this.cursor, frame, optimizer, moves, finder, phase,
            new EventQueue(moves, moves, phase));
        update(this.status);
    }
}
