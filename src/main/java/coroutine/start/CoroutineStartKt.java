/*
 * Starts or resumes coroutines through an intercepted continuation, which resumeCancellableWith
 * resumes with Unit. If that throws, the failure is first delivered to completion and then
 * rethrown to the caller.
 */
package coroutine.start;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class CoroutineStartKt {
   public static final void startCoroutine(Function2 block, Object receiver, Continuation completion, Function1 onCancellation) {
      try {
         // The block is bound to receiver and completion first and intercepted afterwards, so its
         // first step passes through the context's interceptor.
         Continuation c = IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
         Result.Companion companion = Result.Companion;
         DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(c), Unit.INSTANCE, onCancellation);
      } catch (Throwable e) {
         resumeWithException(completion, e);
      }
   }

   // Default-argument bridge: bit 2 of the mask leaves onCancellation unset.
   public static void startCoroutine$default(Function2 block, Object receiver, Continuation completion, Function1 onCancellation, int mask, Object marker) {
      if ((mask & 4) != 0) {
         onCancellation = null;
      }

      startCoroutine(block, receiver, completion, onCancellation);
   }

   /**
    * Same start path for an already created continuation, without a cancellation callback.
    */
   public static final void resumeCoroutine(Continuation $this$startCoroutineCancellable, Continuation completion) {
      try {
         Continuation c = IntrinsicsKt.intercepted($this$startCoroutineCancellable);
         Result.Companion companion = Result.Companion;
         DispatchedContinuationKt.resumeCancellableWith(c, Unit.INSTANCE, (Function1)null);
      } catch (Throwable e) {
         resumeWithException(completion, e);
      }
   }

   /**
    * Resumes the continuation with a failed Result, then rethrows the same exception, so callers
    * of startCoroutine and resumeCoroutine see it too. The throw form tells the compiler this call
    * never returns normally.
    */
   private static final void resumeWithException(Continuation $this$resumeWithException, Throwable exception) {
      Result.Companion companion = Result.Companion;
      $this$resumeWithException.resumeWith(ResultKt.createFailure(exception));
      throw sneakyThrow(exception);
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
