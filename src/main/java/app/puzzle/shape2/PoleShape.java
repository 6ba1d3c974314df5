/*
 * Builds the chords of polar shapes from the shape's apex index. It checks that the index is odd,
 * derives the number of concentric layers and reserves twelve groups times two directions per
 * layer. It then adds each layer's six Zp groups and then its six Zn groups, each as a positive
 * and then a negative Segment.
 */
package app.puzzle.shape2;

import java.util.Objects;

import app.chart.mapping.SeriesIndexMapperBase;
import app.geometry.params.DodecaRingBase;
import app.geometry.spec.TaggedBase;
import app.geometry2.BaseLevel;
import app.geometry2.Segment;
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
    int apex = shape.apexIndex(cfg.level);
    // In Java a negative odd index leaves a remainder of -1, so it fails here too; only positive
    // odd values pass.
    if (apex % 2 != 1)  Assert.fail();
    
    int nLoops = (apex - 1) / 2;    // número de camadas concêntricas
    // An apex of 1 gives zero layers and fails, so the apex must be at least 3; an apex of 7 gives
    // 3 layers.
    if (nLoops <= 0)  Assert.fail();
    
    int nChords = 0;
    // With an apex of 7: 3 layers times 12 groups times 2 directions reserves 72 chords.
    nChords += nLoops*12*2;  // doze grupos por camada, nos dois sentidos
    reserveChords(nChords);
    
    // Registra cordas/elementos ..
    for (int sub_i = 0; sub_i < nLoops; sub_i++) {
      // The spec is checked once per layer, so a null spec fails on the first pass, after the
      // reservation but before any chord is added.
      Objects.requireNonNull(spec);
      // Every Segment here gets the layer index, the layer count nLoops and the same trailing
      // values 5 and 1; only the group name and the direction, 1 or -1, change.
      Segment ZpPolus = new Segment(mapper, "ZpPolus", sub_i, nLoops, 1, 5, 1);
      this.addChord(ZpPolus);      
      // Elemento de aresta em direção contrária
      Segment Z2PolusC = new Segment(mapper, "ZpPolus", sub_i, nLoops, -1, 5, 1);
      this.addChord(Z2PolusC);
      
      Segment ZpXy054 = new Segment(mapper, "ZpXy054", sub_i, nLoops, 1, 5, 1);
      this.addChord(ZpXy054);      
      Segment Z2Xy054C = new Segment(mapper, "ZpXy054", sub_i, nLoops, -1, 5, 1);
      this.addChord(Z2Xy054C);

      Segment ZpXy126 = new Segment(mapper, "ZpXy126", sub_i, nLoops, 1, 5, 1);
      this.addChord(ZpXy126);      
      Segment Z2Xy126C = new Segment(mapper, "ZpXy126", sub_i, nLoops, -1, 5, 1);
      this.addChord(Z2Xy126C);

      Segment ZpXy198 = new Segment(mapper, "ZpXy198", sub_i, nLoops, 1, 5, 1);
      this.addChord(ZpXy198);      
      Segment Z2Xy198C = new Segment(mapper, "ZpXy198", sub_i, nLoops, -1, 5, 1);
      this.addChord(Z2Xy198C);

      Segment ZpXy270 = new Segment(mapper, "ZpXy270", sub_i, nLoops, 1, 5, 1);
      this.addChord(ZpXy270);      
      Segment Z2Xy270C = new Segment(mapper, "ZpXy270", sub_i, nLoops, -1, 5, 1);
      this.addChord(Z2Xy270C);

      Segment ZpXy342 = new Segment(mapper, "ZpXy342", sub_i, nLoops, 1, 5, 1);
      this.addChord(ZpXy342);      
      Segment Z2Xy342C = new Segment(mapper, "ZpXy342", sub_i, nLoops, -1, 5, 1);
      this.addChord(Z2Xy342C);

      // The Zn half follows the same order as the Zp half: its Polus group first, then five Xy
      // groups, for twelve groups per layer in all.
      Segment ZnPolus = new Segment(mapper, "ZnPolus", sub_i, nLoops, 1, 5, 1);
      this.addChord(ZnPolus);      
      Segment Z2nPolusC = new Segment(mapper, "ZnPolus", sub_i, nLoops, -1, 5, 1);
      this.addChord(Z2nPolusC);

      Segment ZnXy018 = new Segment(mapper, "ZnXy018", sub_i, nLoops, 1, 5, 1);
      this.addChord(ZnXy018);      
      Segment Z2nXy018C = new Segment(mapper, "ZnXy018", sub_i, nLoops, -1, 5, 1);
      this.addChord(Z2nXy018C);

      Segment ZnXy090 = new Segment(mapper, "ZnXy090", sub_i, nLoops, 1, 5, 1);
      this.addChord(ZnXy090);      
      Segment Z2nXy090C = new Segment(mapper, "ZnXy090", sub_i, nLoops, -1, 5, 1);
      this.addChord(Z2nXy090C);

      Segment ZnXy162 = new Segment(mapper, "ZnXy162", sub_i, nLoops, 1, 5, 1);
      this.addChord(ZnXy162);      
      Segment Z2nXy162C = new Segment(mapper, "ZnXy162", sub_i, nLoops, -1, 5, 1);
      this.addChord(Z2nXy162C);

      Segment ZnXy234 = new Segment(mapper, "ZnXy234", sub_i, nLoops, 1, 5, 1);
      this.addChord(ZnXy234);      
      Segment Z2nXy234C = new Segment(mapper, "ZnXy234", sub_i, nLoops, -1, 5, 1);
      this.addChord(Z2nXy234C);

      Segment ZnXy306 = new Segment(mapper, "ZnXy306", sub_i, nLoops, 1, 5, 1);
      this.addChord(ZnXy306);      
      Segment Z2nXy306C = new Segment(mapper, "ZnXy306", sub_i, nLoops, -1, 5, 1);
      this.addChord(Z2nXy306C);

      }
    
    // The count must match the reservation exactly, so adding or removing a group in the loop also
    // means changing the factor 12 above.
    if (this.getChordCount() != nChords)
      Assert.fail();
    }


  }// end PoleShape
