package app.logging;

import java.util.Locale;

/**
 * A class that facilitates the logging of information.
 * <p>
 * It is intended to be retrieved with
 * {@link AppLogger#getInstance()}.
 * In other words, this should be a singleton class.
 * <p>
 * Many of the methods have a formatted and a
 * normal/simple version.
 */
public class AppLogger {

	/** Single instance of this logger. */
	private static volatile AppLogger instance;

	/**
	 * Retrieve the singleton instance of this logger by either creating
	 * a new instance or returning an existing one.
	 * <p>
	 * Note that by default the logger starts out as disabled!
	 * 
	 * @return AppLogger instance
	 */
	public static AppLogger getInstance() {
		// The first check skips the lock once the instance exists. `instance` is volatile so that
		// other threads see a fully built logger.
		if (instance == null) {
			synchronized (AppLogger.class) {
				// A second check is needed because another thread may have created the instance
				// while this one waited for the lock.
				if (instance == null)
					instance = new AppLogger();
			}
		}
		// Every caller gets the same logger, so the enabled flag set by one caller applies to all
		// of them.
		return instance;
	}

	//------------------------------------------------------
	// Fields

	/** Where messages eventually come together and are written to. */
	private final LogBackend writer;
	/** Whether the log is supposed to do anything at all. */
	private boolean enabled = false;

	//------------------------------------------------------
	// Constructor(s)

	/**
	 * Initialise a new logger with an existing log backend. The latter
	 * is the place where every message is ultimately written to.
	 * <p>
	 * Note that calling this constructor with a <tt>null</tt> backend
	 * will result in the default backend being used.
	 * 
	 * @param backend LogBackend back end
	 */
	public AppLogger(LogBackend backend) {
		// A null backend falls back to the default backend, so `writer` is never null after
		// construction.
		writer = (backend != null) ? backend : LogBackend.defaultBackend();
	}

	/**
	 * Initialise a new logger by calling the main constructor
	 * with a <tt>null</tt> log writing backend. This has
	 * the effect of choosing the default backend.
	 */
	private AppLogger() {
		// This is used by getInstance, so the shared logger always writes to the default backend
		// and starts disabled.
		this(null);
	}

	//------------------------------------------------------
	// Methods: Log related

	/**
	 * Log some default trace type log information.
	 * 
	 * @param message String message to log.
	 */
	public void trace(String message) {
		// The plain variants pass the message through unchanged. A '%' in it is written literally.
		if (enabled) { writer.trace(message); }
	}

	/**
	 * Log some default trace type log information with
	 * the given optional arguments being formatted to
	 * the strings' format tags.
	 * 
	 * @param message String message to log.
	 * @param args Object... optional arguments.
	 */
	public void traceFormatted(String message, Object... args) {
		if (enabled) {
			// Formatting happens only when logging is enabled, so a disabled logger skips the cost
			// and never throws on a bad format string. Locale.ENGLISH keeps output independent of
			// the device locale: "%.2f" with 3.5 gives "3.50", not "3,50".
			String output = String.format(Locale.ENGLISH, message, args);
			writer.trace(output);
		}
	}

	/**
	 * Log some default debug type log information.
	 * 
	 * @param message String message to log.
	 */
	public void debug(String message) {
		if (enabled) { writer.debug(message); }
	}

	/**
	 * Log some default debug type log information with
	 * the given optional arguments being formatted to
	 * the strings' format tags.
	 * 
	 * @param message String message to log.
	 * @param args Object... optional arguments.
	 */
	public void debugFormatted(String message, Object... args) {
		if (enabled) {
			// Same as traceFormatted. Locale.ENGLISH keeps decimal separators the same on every
			// device.
			String output = String.format(Locale.ENGLISH, message, args);
			writer.debug(output);
		}
	}

	/**
	 * Log some default warning type log information.
	 * 
	 * @param message String message to log.
	 */
	public void warn(String message) {
		if (enabled) { writer.warn(message); }
	}

	/**
	 * Log some default warning type log information with
	 * the given optional arguments being formatted to
	 * the strings' format tags.
	 * 
	 * @param message String message to log.
	 * @param args Object... optional arguments.
	 */
	public void warnFormatted(String message, Object... args) {
		if (enabled) {
			// A format string that does not match its arguments throws here, but only while
			// logging is enabled.
			String output = String.format(Locale.ENGLISH, message, args);
			writer.warn(output);
		}
	}

	/**
	 * Return whether the logging is enabled at all.
	 * 
	 * @return <code>true</code> when messages are written
	 * to a log, regardless of the type. <code>false</code>
	 * means nothing is written. 
	 */
	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Enable or disable the entire logging interface. As
	 * such, if set to be <tt>false</tt> messages will
	 * simply never be written to a log, regardless of
	 * the type.
	 * 
	 * @param enabled <code>true</code> to enable logging,
	 * <code>false</code> to disable it.
	 */
	public void setEnabled(boolean enabled) {
		// The change affects every holder of the shared instance.
		this.enabled = enabled;
	}

	/**
	 * Log error information.
	 * 
	 * @param message Error message.
	 */
	public void error(String message) {
		if (enabled) { writer.error(message); }
	}

	/**
	 * Log error information with the given optional
	 * arguments being formatted to the strings'
	 * format tags.
	 * 
	 * @param message Error message.
	 * @param args Optional arguments.
	 */
	public void errorFormatted(String message, Object... args) {
		if (enabled) {
			// Same formatting rule as the other formatted variants.
			String formatted = String.format(Locale.ENGLISH, message, args);
			writer.error(formatted);
		}
	}

}
