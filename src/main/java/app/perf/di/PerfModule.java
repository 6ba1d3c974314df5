/*
 * Holds the objects this package's provider factories build from. A Source, a Client and two
 * Transports come in through the constructor, while ConfigResolver, RemoteConfigManager and
 * SessionManager come from their own getInstance() calls on each request. The package-private
 * getters are read only through those factories, which turn a null result into a failure.
 */
package app.perf.di;

import client.Client;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import core.Source;
import transport.Transport;

public class PerfModule {
  private final Source source;
  private final Client client;
  /**
   * Transport and backupTransport share a type, so each has its own getter and factory to keep
   * them apart.
   */
  private final Transport transport;
  private final Transport backupTransport;

  public PerfModule(
      Source source,
      Client client,
      Transport transport,
      Transport backupTransport) {
    this.source = source;
    this.client = client;
    this.transport = transport;
    this.backupTransport = backupTransport;
  }

  /**
   * Not stored, so each call reaches the library's singleton.
   */
  ConfigResolver getPerfConfig() {
    return ConfigResolver.getInstance();
  }

  Source getSource() {
    return source;
  }

  Client getClient() {
    return client;
  }

  Transport getTransport() {
    return transport;
  }

  RemoteConfigManager getRemoteConfigManager() {
    return RemoteConfigManager.getInstance();
  }

  SessionManager getSessionManager() {
    return SessionManager.getInstance();
  }

  Transport getBackupTransport() {
    return backupTransport;
  }
}
