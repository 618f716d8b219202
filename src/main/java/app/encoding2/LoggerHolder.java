/*
 * Fixes ZERO at 0 and looks up a class-named logger when the class loads.
 */
package app.encoding2;

import java.util.logging.Logger;

public final class LoggerHolder {
	public static final int ZERO;

	static {
		ZERO = 0;
		Logger.getLogger(LoggerHolder.class.getName());
	}

}
