/*
 * Provider for the main Transport held by PerfModule, as opposed to the backup one, and fails on
 * null.
 */
package app.perf.di;

import app.di.Preconditions;
import inject.Provider;
import transport.Transport;

public final class TransportFactory implements Provider {
  private final PerfModule module;

  public TransportFactory(PerfModule module) {
    this.module = module;
  }

  @Override
  public Transport get() {
    return provideTransport(module);
  }

  public static TransportFactory create(PerfModule module) {
    return new TransportFactory(module);
  }

  /**
   * Reads getTransport() only, and never the backup transport.
   */
  public static Transport provideTransport(PerfModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getTransport(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
