/*
 * Builds the chords of pentagonal corner shapes. It reserves room first, then adds five Xy groups
 * for each layer taken from the previous index, then Zp and Zn groups for the layers taken from
 * the current index. Each chord is added once per direction, 1 then -1.
 */
package app.puzzle.shape2;

import java.util.Objects;

import app.chart.mapping.SeriesLookupMapperBase;
import app.geometry.params.PentagonBase;
import app.geometry.spec.KindedBase;
import app.geometry2.BaseLevel;
import app.geometry2.Segment;
import app.geometry2.RenderSettings;
import debug.Assert;

/**
 * Formas em cantos pentagonais: cinco grupos "Xy" por camada anterior e
 * grupos "Zp" / "Zn" por camada corrente, cada um nos dois sentidos.
 */
public abstract class CornerShape extends BaseLevel {
  

// Creation


protected CornerShape(
  RenderSettings cfg,
  KindedBase spec,
  PentagonBase shape,
  SeriesLookupMapperBase mapper
  ) {
  // Integer division turns an index into a layer count: 5 gives 2, while 1 or 2 gives 0 and skips
  // the loop that uses it.
  int prevX = (shape.previousIndex(cfg.level) - 1) / 2;
  int currX = (shape.currentIndex(cfg.level) - 1) / 2;

  // This reserves for a larger count than the loops add: with prevX 2 and currX 3, nChords is 18,
  // so 36 are reserved while the loops add 34.
  int nChords = (currX * 2) + (prevX * 5) + 2;
  reserveChords(nChords * 2);
  
  int layer_i = 0;
  for (layer_i = 0; layer_i < prevX; layer_i++) {
    // The spec is checked only inside a loop, so when every layer count is zero a null spec is
    // never rejected.
    Objects.requireNonNull(spec);
    Segment X1000Array = new Segment(mapper, "Xy000", layer_i, prevX, 1, 2, 1);
    this.addChord(X1000Array);

    Segment X1000ArrayC = new Segment(mapper, "Xy000", layer_i, prevX, -1, 2, 1);
    this.addChord(X1000ArrayC);
    
    Segment X0723Array = new Segment(mapper, "Xy072", layer_i, prevX, 1, 2, 1);
    this.addChord(X0723Array);

    Segment X0723ArrayC = new Segment(mapper, "Xy072", layer_i, prevX, -1, 2, 1);
    this.addChord(X0723ArrayC);
    
    Segment X1445Array = new Segment(mapper, "Xy144", layer_i, prevX, 1, 2, 1);
    this.addChord(X1445Array);

    Segment X1445ArrayC = new Segment(mapper, "Xy144", layer_i, prevX, -1, 2, 1);
    this.addChord(X1445ArrayC);
    
    Segment X2168Array = new Segment(mapper, "Xy216", layer_i, prevX, 1, 2, 1);
    this.addChord(X2168Array);

    Segment X2168ArrayC = new Segment(mapper, "Xy216", layer_i, prevX, -1, 2, 1);
    this.addChord(X2168ArrayC);

    Segment X2890Array = new Segment(mapper, "Xy288", layer_i, prevX, 1, 2, 1);
    this.addChord(X2890Array);

    Segment X2890ArrayC = new Segment(mapper, "Xy288", layer_i, prevX, -1, 2, 1);
    this.addChord(X2890ArrayC);
    }
  
  if (currX > 0) {
    // Zp runs one layer past currX, so currX 3 adds four Zp pairs but only three Zn pairs.
    for (layer_i = 0; layer_i < currX + 1; layer_i++) {
      Objects.requireNonNull(spec);
      Segment Z2Steps = new Segment(mapper, "Zp", layer_i, currX, 1, 5, 1);
      this.addChord(Z2Steps);
      
      Segment Z2StepsC = new Segment(mapper, "Zp", layer_i, currX, -1, 5, 1);
      this.addChord(Z2StepsC);
      }
    
    for (layer_i = 0; layer_i < currX; layer_i++) {
      Objects.requireNonNull(spec);
      Segment Z2nSteps = new Segment(mapper, "Zn", layer_i, currX, 1, 5, 1);
      this.addChord(Z2nSteps);
      
      Segment Z2nStepsC = new Segment(mapper, "Zn", layer_i, currX, -1, 5, 1);
      this.addChord(Z2nStepsC);
      }
    }
  
  // Only an excess over the reservation fails; a count below it, as in the example above, passes.
  if (getChordCount() > nChords * 2)
    Assert.fail();
  }
  

} // end CornerShape
