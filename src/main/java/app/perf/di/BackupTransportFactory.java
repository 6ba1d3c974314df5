/*
 * Provider that hands out the backup Transport held by a PerfModule, and fails rather than return
 * null when the module has none.
 */
package app.perf.di;

import app.di.Preconditions;
import inject.Provider;
import transport.Transport;

public final class BackupTransportFactory implements Provider {
  private final PerfModule module;

  public BackupTransportFactory(PerfModule module) {
    this.module = module;
  }

  @Override
  public Transport get() {
    return provideBackupTransport(module);
  }

  public static BackupTransportFactory create(PerfModule module) {
    return new BackupTransportFactory(module);
  }

  /**
   * get() calls this each time, so every lookup asks the module afresh and nothing is cached here.
   */
  public static Transport provideBackupTransport(PerfModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getBackupTransport(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
