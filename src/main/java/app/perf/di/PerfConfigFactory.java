/*
 * Provider for the ConfigResolver that PerfModule supplies, and fails when the module returns
 * null.
 */
package app.perf.di;

import app.di.Preconditions;
import com.google.firebase.perf.config.ConfigResolver;
import inject.Provider;

public final class PerfConfigFactory implements Provider {
  private final PerfModule module;

  public PerfConfigFactory(PerfModule module) {
    this.module = module;
  }

  @Override
  public ConfigResolver get() {
    return providePerfConfig(module);
  }

  public static PerfConfigFactory create(PerfModule module) {
    return new PerfConfigFactory(module);
  }

  /**
   * The module returns ConfigResolver.getInstance() each time, so every get() yields that shared
   * resolver rather than a new object.
   */
  public static ConfigResolver providePerfConfig(PerfModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getPerfConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
