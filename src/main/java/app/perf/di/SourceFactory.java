/*
 * Provider for the Source the PerfModule was constructed with, and fails if that Source is null.
 */
package app.perf.di;

import app.di.Preconditions;
import core.Source;
import inject.Provider;

public final class SourceFactory implements Provider {
  private final PerfModule module;

  public SourceFactory(PerfModule module) {
    this.module = module;
  }

  @Override
  public Source get() {
    return provideSource(module);
  }

  public static SourceFactory create(PerfModule module) {
    return new SourceFactory(module);
  }

  /**
   * A null Source passed to the module's constructor surfaces here, at the first lookup.
   */
  public static Source provideSource(PerfModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
