/*
 * Returns a file's name as cut by Strings.substringByDelimiter at '.', after checking that neither
 * the file nor its name is null.
 */
package app.io;

import checks.StateChecks;
import text.Strings;

import java.io.File;

abstract class FileExtensions extends FileExtensionsBase {
   public static String getNameWithoutDots(final File file) {
      // "<this>" names the receiver in the failure message.
      StateChecks.checkParameterNotNull(file, "<this>");
      String name = file.getName();
      StateChecks.checkValueNotNull(name, "name");
      return Strings.substringByDelimiter(name, '.', "");
   }
}
