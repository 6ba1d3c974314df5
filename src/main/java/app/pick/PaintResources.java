package app.pick;

import java.util.ArrayList;

import app.cache.PuzzleApp;
import catalog.CatalogIndex;
import debug.Assert;

/**
 * Subsistema com operações e recursos de manipulação de paints (pinturas) para os
 * quebra-cabeçoes.
 */
public abstract class PaintResources {
  
// Access


/** Diretório com as imagens de fundo temático da aplicação .. */
public static String getThemeDirectory() {  return "theme_main"; }
  
/** Caminho completo de imagem de fundo temático da aplicação .. */
public static String getThemeImagePath(String filename) {
  // Example: "sunset" gives "theme_main/sunset.jpg"; the filename is passed without its extension.
  return getThemeDirectory() + "/" + filename + ".jpg"; 
  }


/** Diretório com as imagens/icones de pinturas .. */
public static String getPaintIconDirectory() {  return "paint_icon"; }

/** Caminho completo de icone de pintura.. */
public static String getPaintIconPath(String filename) {
  // Example: "p1" gives "paint_icon/p1.png".
  return getPaintIconDirectory() + "/" + filename + ".png"; 
  }


/** Procura o índice de nome da coleção com similaridade ignorando caixa alta / baixa;
 * retorna 0 quando o nome é nulo ou não é encontrado .. */
public static int indexOfIgnoreCase(
  String code_target, 
  ArrayList coded_series
  ) {
  int count_codes = coded_series.size();
  // An empty list fails the assertion before the null target is even checked.
  if (count_codes <= 0) Assert.fail();
  if (code_target == null) return 0;
  
  for (int j_index = 0; j_index < count_codes; j_index++)
    if (code_target.equalsIgnoreCase((String) coded_series.get(j_index)))
      return j_index;
      
  // No match also returns 0, the same value as a match on the first entry.
  return 0;
  }


// Commands


/** Descarta o arquivo salvo e libera as pinturas do <i>puzzle</i> indicado .. */
public static void unloadPaint(
  String codePaint
  ) {
  PuzzleApp.getInstance().deleteSavedFile(codePaint);
  PuzzleApp.getPuzzle(codePaint).getPaintCatalog().release();
  }
  
  
/** Aplica {@link #unloadPaint(String)} a todos os códigos do catálogo .. */
public static void unloadAllPaints() {
  // Unchecked cast: getPaintCodes must return an ArrayList of Strings, or this throws
  // ClassCastException.
  final ArrayList<String> codePaints = CatalogIndex.getPaintCodes();
  
  for (String codePaint: codePaints)
    unloadPaint(codePaint);
  }


} // end PaintResources
