/*
 * Provider that yields the RemoteConfigManager obtained through PerfModule, and throws if the
 * module gives null.
 */
package app.perf.di;

import app.di.Preconditions;
import com.google.firebase.perf.config.RemoteConfigManager;
import inject.Provider;

public final class RemoteConfigManagerFactory implements Provider {
  private final PerfModule module;

  public RemoteConfigManagerFactory(PerfModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfigManager get() {
    return provideRemoteConfigManager(module);
  }

  public static RemoteConfigManagerFactory create(PerfModule module) {
    return new RemoteConfigManagerFactory(module);
  }

  /**
   * The module defers to RemoteConfigManager.getInstance(), so this factory only adds the non-null
   * check on top of that shared instance.
   */
  public static RemoteConfigManager provideRemoteConfigManager(PerfModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getRemoteConfigManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
