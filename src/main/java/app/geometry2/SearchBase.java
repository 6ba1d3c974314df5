package app.geometry2;

import pool.Handle;
import app.workspace.Workspace;
import geom.Vec3;
import geom.VecMath;
import geom.Vectors5;
import java.util.ArrayList;

/**
 * Turns a drag on the puzzle into a move. The input holds, as the session's hit test leaves them
 * (see ForceGraph.apply), the touched face's origin (first), the touched piece's origin (second),
 * the face's normal (third) and the drag's direction (fifth).
 */
public class SearchBase {
    protected final AbstractNamedSet constraints;
    protected final AbstractOptimizer validator;
    protected final BaseLevel moves;
    protected final Workspace workspace;

    public SearchBase(AbstractNamedSet constraints, AbstractOptimizer validator, BaseLevel moves, Workspace workspace) {
        this.constraints = constraints;
        this.validator = validator;
        this.moves = moves;
        this.workspace = workspace;
    }

    /**
     * The way point travels when the puzzle turns about axis (by sign), flattened onto the face
     * with this normal and made unit length; zero when the turn does not move it along the face.
     */
    public static void rotateAround(Vec3 out, Vec3 axis, int sign, Vec3 point, Vec3 normal, Workspace workspace) {
        Handle handle = workspace.vectors.acquire();
        Vec3 scaled = (Vec3) handle.get();

        VecMath.scale(scaled, axis, sign);
        VecMath.cross(out, scaled, point);
        VecMath.combine2(out, out, 1.0, normal, -VecMath.dot(out, normal));
        VecMath.normalize(out);

        workspace.vectors.release(handle);
    }

    /**
     * The key of the move of the touched layer that follows the drag best, or null when no move
     * of that layer follows it at all.
     */
    public String findMove(Vectors5 input) {
        Handle handle = this.workspace.vectors.acquire();
        Vec3 motion = (Vec3) handle.get();

        ArrayList terms = this.moves.getTerms();
        Segment best = null;
        double bestScore = 0.0;

        for (Object term : terms) {
            Segment segment = (Segment) term;
            String name = segment.getName();

            if (this.validator.evaluateTerm(name, input.first) != segment.getStart()) {
                continue;
            }
            if (!this.validator.checkName(name, this.workspace)) {
                continue;
            }

            rotateAround(motion, this.constraints.getStartVector(name), segment.getScale(), input.second, input.third, this.workspace);

            double score = VecMath.dot(motion, input.fifth);
            if (score > bestScore) {
                bestScore = score;
                best = segment;
            }
        }

        this.workspace.vectors.release(handle);
        return best != null ? best.getKey() : null;
    }
}
