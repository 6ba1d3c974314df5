/*
 * Provider that yields the SessionManager obtained through PerfModule, and throws when that lookup
 * comes back null.
 */
package app.perf.di;

import app.di.Preconditions;
import com.google.firebase.perf.session.SessionManager;
import inject.Provider;

public final class SessionManagerFactory implements Provider {
  private final PerfModule module;

  public SessionManagerFactory(PerfModule module) {
    this.module = module;
  }

  @Override
  public SessionManager get() {
    return provideSessionManager(module);
  }

  public static SessionManagerFactory create(PerfModule module) {
    return new SessionManagerFactory(module);
  }

  /**
   * PerfModule forwards to SessionManager.getInstance() on every call, so repeated gets return the
   * shared manager.
   */
  public static SessionManager provideSessionManager(PerfModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getSessionManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
