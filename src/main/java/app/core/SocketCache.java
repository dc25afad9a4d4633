package app.core;

import java.net.URI;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class SocketCache {

  public static final Logger LOGGER = Logger.getLogger(SocketCache.class.getName());

  public static final ConcurrentHashMap<String, Manager> SOCKET_CACHE = new ConcurrentHashMap<>();

  public static class Options extends Manager.Settings {
    /**
     * Whether to use an existing {@link Manager} instance if possible. This avoids the unncessary
     * creation of several {@link Manager} for each {@link Socket}.
     * <p>
     * This only takes effect if {@code forceNew} is {@code false}.
     * </p>
     */
    public boolean multiplexing = true;

    /**
     * Whether to always create a new {@link Manager} instance. If set to {@code true},
     * {@code multiplexing} has no effect.
     */
    public boolean forceNew;
  }

  public static int maxPerHost = 5;

  public static Socket lookup(URI uri, Options opts) {
    // A null opts falls back to the defaults: multiplexing on, forceNew off.
    if (opts == null) {
      opts = new Options();
    }

    UrlParser.ParsedUrl parsed = UrlParser.parse(uri);
    URI source = parsed.uri;
    String id = parsed.id;
    // True when a cached Manager already serves this path. A second socket for the same namespace
    // then gets its own Manager.
    final boolean sameNamespace = SOCKET_CACHE.containsKey(id) && SOCKET_CACHE.get(id).namespaces.containsKey(source.getPath());
    boolean newConnection = opts.forceNew || !opts.multiplexing || sameNamespace;

    String query = source.getQuery();
    // The URI query is used only when opts has none, and the passed opts object is modified.
    if (query != null && (opts.query == null || opts.query.isEmpty())) {
      opts.query = query;
    }

    Manager io;
    if (newConnection) {
      if (LOGGER.isLoggable(Level.FINE)) {
        LOGGER.fine(String.format("ignoring socket cache for %s", source));
      }
      // This Manager is not stored in the cache.
      io = new Manager(source, opts);
    } else {
      if (!SOCKET_CACHE.containsKey(id)) {
        if (LOGGER.isLoggable(Level.FINE)) {
          LOGGER.fine(String.format("new io instance for %s", source));
        }
        // If another thread stores a Manager first, putIfAbsent keeps that one, and the get below
        // returns whichever is stored.
        SOCKET_CACHE.putIfAbsent(id, new Manager(source, opts));
      }
      io = SOCKET_CACHE.get(id);
    }

    return io.socket(source.getPath(), opts);
  }
}
