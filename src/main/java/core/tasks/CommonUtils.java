/*
 * Returns the app's version code as a string. If the package lookup fails, it logs the error and
 * returns an empty string.
 */
package core.tasks;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import internal.Logger;

public final class CommonUtils {
	public static final Logger LOGGER = new Logger("CommonUtils");

	public static String getAppVersion(Context context) {
		String appVersionCode = "";
		try {
			appVersionCode =
					String.valueOf(
							context
									.getPackageManager()
									.getPackageInfo(context.getPackageName(), 0)
									.versionCode);
		} catch (PackageManager.NameNotFoundException e) {
			String valueOf = String.valueOf(e.toString());
			String concat = "Exception thrown when trying to get app version ".concat(valueOf);
			Logger logger = LOGGER;
			// Level 6 is Log.ERROR, so the message is only logged when error logging is enabled
			// for the logger's tag; a non-null prefix is prepended to it.
			if (Log.isLoggable(logger.tag, 6)) {
				String str2 = logger.prefix;
				Log.e("CommonUtils", str2 != null ? str2.concat(concat) : concat);
			}
		}
		return appVersionCode;
	}
}
