package coroutine.start;

import functional.p_2;

import d6.x_2;

import m6.x1_2;
import m6.z_2;

import r5.m_2;
import r5.n_2;

import r6.d0_2;
import r6.l0_2;

import u5.d_2;
import u5.g_2;

import v5.b_2;

import w5.h_2;

public abstract class CoroutineRunKt {
   /**
    * Calls block directly on the current thread; a throwable from block is passed to the
    * continuation and never propagates to the caller.
    */
   public static final void startUndispatched(p_2 block, Object receiver, d_2 completion) {
      d_2 continuation = h_2.a(completion);
      Object result;

      try {
         g_2 context = completion.getContext();
         // The value returned here is restored in the finally block, so the context is put back
         // even when block throws.
         Object oldValue = l0_2.c(context, (Object)null);

         try {
            result = ((p_2)x_2.a(block, 2)).g(receiver, continuation);
         } finally {
            l0_2.a(context, oldValue);
         }

      } catch (Throwable e) {
         m_2.a_2 companion = m_2.e;
         continuation.h(m_2.a(n_2.a(e)));
         return;
      }

      // When block returns the same object as b_2.c(), nothing is delivered here; any other result
      // goes to the continuation at once.
      if (result != b_2.c()) {
         continuation.h(m_2.a(result));
      }
   }

   /**
    * Returns b_2.c() when block or l0 yields that marker; a z_2 state is thrown as the throwable
    * it holds, and anything else is passed through x1_2.h.
    */
   public static final Object runUndispatched(d0_2 $this$runUndispatched, Object receiver, p_2 block) {
      try {
         Object result;
         try {
            result = ((p_2)x_2.a(block, 2)).g(receiver, $this$runUndispatched);
         } catch (Throwable e) {
            // A throwing block is wrapped in z_2 so it takes the same path through l0 as a normal
            // result.
            result = new z_2(e, false, 2, null);
         }

         if (result == b_2.c()) {
            return b_2.c();
         } else {
            Object state = $this$runUndispatched.l0(result);
            if (state == x1_2.b) {
               return b_2.c();
            } else if (state instanceof z_2) {
               throw ((z_2)state).a;
            } else {
               return x1_2.h(state);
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
