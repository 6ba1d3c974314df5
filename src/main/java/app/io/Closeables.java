/*
 * Closes a resource so that a failure while closing never hides an error already in flight, and
 * rethrows whatever escapes without wrapping it.
 */
package app.io;

import kotlin.ExceptionsKt;

import java.io.Closeable;

public abstract class Closeables {
   public static final void closeWithSuppressed(final Closeable closeable, final Throwable cause) {
      try {
         if (closeable != null) {
            // With no earlier error, a close failure propagates as is; otherwise it is added to
            // cause as suppressed, and cause stays the caller's error to throw.
            if (cause == null) {
               closeable.close();
            } else {
               try {
                  closeable.close();
               } catch (Throwable closeError) {
                  ExceptionsKt.addSuppressed(cause, closeError);
               }
            }
         }
      } catch (Throwable error) {
         // Rethrows unchanged, checked exceptions included.
         throw sneakyThrow(error);
      }
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
