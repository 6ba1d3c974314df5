package coroutine.start;

import functional.l_2;
import functional.p_2;

import r5.m_2;
import r5.n_2;
import r5.s_2;

import r6.k_2;

import u5.d_2;

import v5.b_2;

public abstract class CoroutineStartKt {
   /**
    * Builds a continuation for block on receiver and resumes it; any throwable raised while doing
    * so is reported to completion and then rethrown to the caller.
    */
   public static final void startCoroutine(p_2 block, Object receiver, d_2 completion, l_2 onCancellation) {
      try {
         d_2 c = b_2.a(block, receiver, completion);
         m_2.a_2 companion = m_2.e;
         k_2.b(b_2.b(c), m_2.a(s_2.a), onCancellation);
      } catch (Throwable e) {
         resumeWithException(completion, e);
      }
   }

   // Default-argument bridge: bit 2 of the mask leaves onCancellation unset.
   public static void startCoroutine$default(p_2 block, Object receiver, d_2 completion, l_2 onCancellation, int mask, Object marker) {
      if ((mask & 4) != 0) {
         onCancellation = null;
      }

      startCoroutine(block, receiver, completion, onCancellation);
   }

   public static final void resumeCoroutine(d_2 $this$startCoroutineCancellable, d_2 completion) {
      try {
         d_2 c = b_2.b($this$startCoroutineCancellable);
         m_2.a_2 companion = m_2.e;
         k_2.c(c, m_2.a(s_2.a), (l_2)null, 2, (Object)null);
      } catch (Throwable e) {
         resumeWithException(completion, e);
      }
   }

   /**
    * Hands the failure to the continuation first and then rethrows it unchecked, so both
    * completion and the caller see the same throwable.
    */
   private static final void resumeWithException(d_2 $this$resumeWithException, Throwable exception) {
      m_2.a_2 companion = m_2.e;
      $this$resumeWithException.h(m_2.a(n_2.a(exception)));
      // sneakyThrow never returns normally; the throw keyword is only there for the compiler.
      throw sneakyThrow(exception);
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
