/*
 * Builds the spindle's parts and hands them to start, with a few differences from the other
 * controllers. The SliceLayout itself serves as the frame, with no frameOf call. Axis and segment
 * constraints lead to rings, handles, pieces and turns, and these feed the MoveValidator. A
 * MoveFinder replaces the SearchBase, built over the segments, the validator and the moves.
 */
package catalog;

import app.galbetra.AxisConstraints;
import app.galbetra.AxisFrame;
import app.galbetra.AxisHandleSet;
import app.galbetra.ConstraintBuilder;
import app.galbetra.ControlSet;
import app.galbetra.Controls;
import app.galbetra.GalbeTra;
import app.galbetra.MoveFinder;
import app.galbetra.MoveValidator;
import app.galbetra.RingBuilder;
import app.galbetra.SegmentConstraints;
import app.galbetra.SliceLayout;
import app.galbetra.TurnGenerator;
import app.geometry2.GameCallbacks;
import app.geometry2.GameStatus;
import app.geometry2.RenderSettings;
import app.geometry2.SessionView;

/**
 * The spindle (app.galbetra): level slices around its axis, each turning by halves, and the
 * layers across the axis turning by slices.
 */
class SpindleController extends FamilyController {
    SpindleController(GameStatus status, RenderSettings settings, GameCallbacks callbacks, SessionView view) {
        super(status, settings, callbacks, view);
        Controls controls = new Controls();
        ControlSet colors = new ControlSet(controls);
        SliceLayout slices = new SliceLayout(settings, buffer);
        // The SliceLayout is passed where the other controllers pass frameOf(model), and it goes
        // to start in that same place.
        prepare(status, colors, cursor, slices);

        // The AxisFrame is built inline, and only AxisConstraints keeps it.
        AxisConstraints axes = new AxisConstraints(controls, new AxisFrame(settings, buffer), buffer);
        SegmentConstraints segments = new SegmentConstraints(controls, slices, buffer);
        ConstraintBuilder rings = new ConstraintBuilder(settings, controls, slices, segments);
        AxisHandleSet handles = new AxisHandleSet(settings, controls, axes);
        GalbeTra pieces = new GalbeTra(settings, controls, colors, encoder, decoder, buffer);
        // Takes the labels, slices, rings, handles and pieces, so it must follow all of them.
        TurnGenerator turns = new TurnGenerator(settings, colors, slices, rings, handles, pieces, buffer);
        MoveValidator validator = new MoveValidator(settings, controls, slices, segments, rings, turns, buffer, decoder);
        RingBuilder moves = new RingBuilder(settings, controls, slices, validator);
        // The segment constraints are the MoveFinder's first argument, where the others pass their
        // material or index.
        start(colors, slices, validator, moves, new MoveFinder(segments, validator, moves, buffer));
    }
}
