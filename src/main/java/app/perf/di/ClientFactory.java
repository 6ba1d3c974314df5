/*
 * Provider for the Client the PerfModule was built with, and rejects a null client at lookup time.
 */
package app.perf.di;

import app.di.Preconditions;
import client.Client;
import inject.Provider;

public final class ClientFactory implements Provider {
  private final PerfModule module;

  public ClientFactory(PerfModule module) {
    this.module = module;
  }

  @Override
  public Client get() {
    return provideClient(module);
  }

  public static ClientFactory create(PerfModule module) {
    return new ClientFactory(module);
  }

  /**
   * Both get() and direct callers pass through this null check, so either path fails the same way.
   */
  public static Client provideClient(PerfModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
