package app.puzzle.shape2;

import java.util.Objects;

import app.chart.mapping.AxisMapperBase;
import app.geometry.params.PolyhedronBase;
import app.geometry.spec.LabeledBase;
import app.geometry2.BaseLevel;
import app.geometry2.Segment;
import app.geometry2.RenderSettings;
import debug.Assert;

/**
 * Formas por três eixos de referência ("Xp", "Yp" e "Zp"); cada eixo com mais
 * de uma divisão gera um par de cordas (sentido positivo e negativo) por divisão.
 */
public abstract class AxisGridShape extends BaseLevel {
  
protected  AxisGridShape(
  RenderSettings cfg,
  LabeledBase spec,
  PolyhedronBase shape,
  AxisMapperBase mapper,
  int xNChords, 
  int yNChords,
  int zNChords
  ) {
  // Axes with an index of 0 or 1 add no chords. Example: indices 3, 1 and 4 reserve (3 + 4) * 2 =
  // 14 chords.
  int prevX = shape.previousIndex(cfg.level);
  int xyrN = shape.currentIndex(cfg.level);
  int nextY = shape.nextIndex(cfg.level);
  
  // Registra número de canais por eixo
  int countChords = 0;
  if (prevX > 1)  countChords += prevX;
  if (xyrN > 1)  countChords += xyrN;
  if (nextY > 1)  countChords += nextY;
  countChords *= 2;  // elementos positivos e negativos
  reserveChords(countChords);

  // Registra cordas/elementos ..
  if (prevX > 1)
    for (int n_pair = 0; n_pair < prevX; n_pair++) {
      // spec is only checked inside the loops, so it goes unchecked when no index exceeds 1.
      Objects.requireNonNull(spec);
      // Elemento de aresta positiva
      Segment X1 = new Segment(mapper, "Xp", n_pair, prevX, 1, xNChords, 1);
      this.addChord(X1);
      
      // Elemento de aresta na direção contrária
      Segment X2 = new Segment(mapper, "Xp", n_pair, prevX, -1, xNChords, 1);
      this.addChord(X2);
      }
    
  if (xyrN > 1)
    for (int n_pair = 0; n_pair < xyrN; n_pair++) {
      Objects.requireNonNull(spec);
      // Elemento de aresta positiva
      Segment ZP = new Segment(mapper, "Yp", n_pair, xyrN, 1, yNChords, 1);
      this.addChord(ZP);
      
      // Elemento de aresta na direção contrária
      Segment ZPC = new Segment(mapper, "Yp", n_pair, xyrN, -1, yNChords, 1);
      this.addChord(ZPC);
      }

  if (nextY > 1) {
    for (int n_pair = 0; n_pair < nextY; n_pair++) {
      Objects.requireNonNull(spec);
      // Elemento de aresta positiva
      Segment Y1 = new Segment(mapper, "Zp", n_pair, nextY, 1, zNChords, 1);
      this.addChord(Y1);
      
      // Elemento de aresta na direção contrária
      Segment Y2 = new Segment(mapper, "Zp", n_pair, nextY, -1, zNChords, 1);
      this.addChord(Y2);
      }
    }
  
  // The added chords must match the reserved count exactly, or the assertion fails.
  if (this.getChordCount() != countChords)
    Assert.fail();
  }


}// end AxisGridShape
