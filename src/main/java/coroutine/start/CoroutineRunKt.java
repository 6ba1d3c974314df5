package coroutine.start;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.TypeIntrinsics;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;

import kotlin.Result;
import kotlin.ResultKt;

import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.internal.ThreadContextKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugProbesKt;

public abstract class CoroutineRunKt {
   /**
    * Calls block directly on the current thread; a throwable from block is passed to the
    * continuation and never propagates to the caller.
    */
   public static final void startUndispatched(Function2 block, Object receiver, Continuation completion) {
      Continuation continuation = DebugProbesKt.probeCoroutineCreated(completion);
      Object result;

      try {
         CoroutineContext context = completion.getContext();
         // The value returned here is restored in the finally block, so the context is put back
         // even when block throws.
         Object oldValue = ThreadContextKt.updateThreadContext(context, (Object)null);

         try {
            result = ((Function2)TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2)).invoke(receiver, continuation);
         } finally {
            ThreadContextKt.restoreThreadContext(context, oldValue);
         }

      } catch (Throwable e) {
         Result.Companion companion = Result.Companion;
         continuation.resumeWith(ResultKt.createFailure(e));
         return;
      }

      // When block returns the same object as COROUTINE_SUSPENDED, nothing is delivered here; any
      // other result goes to the continuation at once.
      if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         continuation.resumeWith(result);
      }
   }

   /**
    * Returns COROUTINE_SUSPENDED when block or makeCompletingOnce yields that marker; a
    * CompletedExceptionally state is thrown as the throwable it holds, and anything else is passed through unboxState.
    */
   public static final Object runUndispatched(ScopeCoroutine $this$runUndispatched, Object receiver, Function2 block) {
      try {
         Object result;
         try {
            result = ((Function2)TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2)).invoke(receiver, $this$runUndispatched);
         } catch (Throwable e) {
            // A throwing block is wrapped in CompletedExceptionally so it takes the same path through
            // makeCompletingOnce as a normal result.
            result = new CompletedExceptionally(e, false);
         }

         if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
         } else {
            Object state = $this$runUndispatched.makeCompletingOnce$kotlinx_coroutines_core(result);
            if (state == JobSupportKt.COMPLETING_WAITING_CHILDREN) {
               return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            } else if (state instanceof CompletedExceptionally) {
               throw ((CompletedExceptionally)state).cause;
            } else {
               return JobSupportKt.unboxState(state);
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
