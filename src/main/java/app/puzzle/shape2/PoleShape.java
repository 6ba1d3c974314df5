package app.puzzle.shape2;

import java.util.Objects;

import app.chart.mapping.SeriesIndexMapperBase;
import app.geometry.params.DodecaRingBase;
import app.geometry.spec.TaggedBase;
import app.geometry2.BaseLevel;
import app.geometry2.ChordTiled;
import app.geometry2.RenderSettings;
import debug.Assert;

/**
 * Formas polares: para cada camada concêntrica registra doze grupos de cordas
 * (seis no polo positivo "Zp" e seis no negativo "Zn"), cada um nos dois sentidos.
 * O índice de ápice deve ser ímpar; o número de camadas é (ápice - 1) / 2.
 */
public abstract class PoleShape extends BaseLevel {

  // Creation
  
  
  protected  PoleShape(
    RenderSettings cfg,
    TaggedBase spec,
    DodecaRingBase shape,
    SeriesIndexMapperBase mapper
    ) {
    // apex must be odd and at least 3. A negative odd value also fails, since Java's % keeps the
    // sign.
    int apex = shape.apexIndex(cfg.level);
    if (apex % 2 != 1)  Assert.fail();
    
    // Example: apex 7 gives 3 layers, and 3 * 12 * 2 = 72 chords.
    int nLoops = (apex - 1) / 2;    // número de camadas concêntricas
    if (nLoops <= 0)  Assert.fail();
    
    int nChords = 0;
    nChords += nLoops*12*2;  // doze grupos por camada, nos dois sentidos
    reserveChords(nChords);
    
    // Registra cordas/elementos ..
    for (int sub_i = 0; sub_i < nLoops; sub_i++) {
      // With nLoops at least 1, spec is always checked before the first chord.
      Objects.requireNonNull(spec);
      // In each layer the order is ZpPolus, five "ZpXy" groups, ZnPolus, then five "ZnXy" groups.
      // Each group adds its positive chord, then its negative one.
      ChordTiled ZpPolus = new ChordTiled(mapper, "ZpPolus", sub_i, nLoops, 1, 5, 1);
      this.addChord(ZpPolus);      
      // Elemento de aresta em direção contrária
      ChordTiled Z2PolusC = new ChordTiled(mapper, "ZpPolus", sub_i, nLoops, -1, 5, 1);
      this.addChord(Z2PolusC);
      
      ChordTiled ZpXy054 = new ChordTiled(mapper, "ZpXy054", sub_i, nLoops, 1, 5, 1);
      this.addChord(ZpXy054);      
      ChordTiled Z2Xy054C = new ChordTiled(mapper, "ZpXy054", sub_i, nLoops, -1, 5, 1);
      this.addChord(Z2Xy054C);

      ChordTiled ZpXy126 = new ChordTiled(mapper, "ZpXy126", sub_i, nLoops, 1, 5, 1);
      this.addChord(ZpXy126);      
      ChordTiled Z2Xy126C = new ChordTiled(mapper, "ZpXy126", sub_i, nLoops, -1, 5, 1);
      this.addChord(Z2Xy126C);

      ChordTiled ZpXy198 = new ChordTiled(mapper, "ZpXy198", sub_i, nLoops, 1, 5, 1);
      this.addChord(ZpXy198);      
      ChordTiled Z2Xy198C = new ChordTiled(mapper, "ZpXy198", sub_i, nLoops, -1, 5, 1);
      this.addChord(Z2Xy198C);

      ChordTiled ZpXy270 = new ChordTiled(mapper, "ZpXy270", sub_i, nLoops, 1, 5, 1);
      this.addChord(ZpXy270);      
      ChordTiled Z2Xy270C = new ChordTiled(mapper, "ZpXy270", sub_i, nLoops, -1, 5, 1);
      this.addChord(Z2Xy270C);

      ChordTiled ZpXy342 = new ChordTiled(mapper, "ZpXy342", sub_i, nLoops, 1, 5, 1);
      this.addChord(ZpXy342);      
      ChordTiled Z2Xy342C = new ChordTiled(mapper, "ZpXy342", sub_i, nLoops, -1, 5, 1);
      this.addChord(Z2Xy342C);

      // The negative-pole groups follow all six positive-pole groups in the same layer.
      ChordTiled ZnPolus = new ChordTiled(mapper, "ZnPolus", sub_i, nLoops, 1, 5, 1);
      this.addChord(ZnPolus);      
      ChordTiled Z2nPolusC = new ChordTiled(mapper, "ZnPolus", sub_i, nLoops, -1, 5, 1);
      this.addChord(Z2nPolusC);

      ChordTiled ZnXy018 = new ChordTiled(mapper, "ZnXy018", sub_i, nLoops, 1, 5, 1);
      this.addChord(ZnXy018);      
      ChordTiled Z2nXy018C = new ChordTiled(mapper, "ZnXy018", sub_i, nLoops, -1, 5, 1);
      this.addChord(Z2nXy018C);

      ChordTiled ZnXy090 = new ChordTiled(mapper, "ZnXy090", sub_i, nLoops, 1, 5, 1);
      this.addChord(ZnXy090);      
      ChordTiled Z2nXy090C = new ChordTiled(mapper, "ZnXy090", sub_i, nLoops, -1, 5, 1);
      this.addChord(Z2nXy090C);

      ChordTiled ZnXy162 = new ChordTiled(mapper, "ZnXy162", sub_i, nLoops, 1, 5, 1);
      this.addChord(ZnXy162);      
      ChordTiled Z2nXy162C = new ChordTiled(mapper, "ZnXy162", sub_i, nLoops, -1, 5, 1);
      this.addChord(Z2nXy162C);

      ChordTiled ZnXy234 = new ChordTiled(mapper, "ZnXy234", sub_i, nLoops, 1, 5, 1);
      this.addChord(ZnXy234);      
      ChordTiled Z2nXy234C = new ChordTiled(mapper, "ZnXy234", sub_i, nLoops, -1, 5, 1);
      this.addChord(Z2nXy234C);

      ChordTiled ZnXy306 = new ChordTiled(mapper, "ZnXy306", sub_i, nLoops, 1, 5, 1);
      this.addChord(ZnXy306);      
      ChordTiled Z2nXy306C = new ChordTiled(mapper, "ZnXy306", sub_i, nLoops, -1, 5, 1);
      this.addChord(Z2nXy306C);

      }
    
    // Each layer must add exactly 24 chords. Adding or removing a group pair means changing the
    // multiplier in the count above.
    if (this.getChordCount() != nChords)
      Assert.fail();
    }


  }// end PoleShape
