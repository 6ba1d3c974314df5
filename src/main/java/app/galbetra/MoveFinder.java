package app.galbetra;

import java.util.ArrayList;

import app.geometry2.SearchBase;
import app.geometry2.Segment;

import geom.Vec3;
import geom.VecMath;
import geom.Vectors5;

import pool.Handle;
import app.workspace.Workspace;

// Finds the move that best matches an input frame.
public class MoveFinder extends SearchBase {
  public MoveFinder(SegmentConstraints cons, MoveValidator vd, RingBuilder terms, Workspace ws) {
    super(cons, vd, terms, ws);
  }

  // ** overrides

  @Override
  public String findMove(Vectors5 input) {
    // Returns a key for the best matching move.
    Handle hv0 = this.workspace.pool.acquire();
    Vec3 tempVec0 = (Vec3) hv0.get();

    ArrayList<Segment> termArray = this.moves.getTerms();
    int termCount = termArray.size();

    // Starts far below any score, but only positive scores are ever kept, so bestIndex stays -1
    // when no term scores above zero.
    double bestDot = -1e8;
    int bestIndex = -1;

    for (int i = 0; i < termCount; i ++) {
      // Get the next term.
      Segment currentTerm = termArray.get(i);

      // Evaluate term.
      String termName = currentTerm.getName();
      // evaluateTerm gives -1 when nothing fits, so a term is used only when the returned index
      // equals its own start.
      int limitIndex = this.validator.evaluateTerm(termName, input.first);

      if (limitIndex != currentTerm.getStart()) continue;
      boolean validName = this.validator.checkName(termName, this.workspace);
      if (!validName) continue;

      // Rotate the scaled start vector of the term into the input frame.
      Vec3 y = input.second;
      Vec3 x = input.third;
      SearchBase.rotateAround(tempVec0, this.constraints.getStartVector(termName), currentTerm.getScale(), y, x, this.workspace);

      // Keep the best positive match.
      double scoreA = VecMath.dot(tempVec0, input.fifth);
      if (scoreA <= 0) continue;
      // Equal scores replace the earlier one, so among tied terms the last in the list wins.
      if (scoreA < bestDot) continue;
      bestDot = scoreA;
      bestIndex = i;
    }

    // Cleanup. return.
    this.workspace.pool.release(hv0);

    // Null means no term passed the checks with a positive score.
    if (bestDot < 0) return null;
    if (bestIndex < 0) return null;
    return termArray.get(bestIndex).getKey();
  }
}
