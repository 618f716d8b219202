/*
 * Sets up optional-module state from an Android Context. The constructor records the package name
 * and a second context-derived string. It starts two background tasks through MainHandlerHolder,
 * and it resolves a module version only when the requested name has an alias in the static
 * single-entry map.
 */
package app.encoding2;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.HashMap;

import app.encoding.CallableTask;
import core.tasks.CommonUtils;
import core.tasks.InstanceIdProvider;
import core.tasks.MainHandlerHolder;
import jobs.ModuleNameTask;
import tasks.PendingWalletTask;

public final class ModuleLoader {
    public static ArrayBackedList mContents;
    // Maps an optional module name to its Dynamite module id.
    public static final SingleEntryMap moduleAliases;
    public final HashMap cache;
    public final String packageName;
    public final String certificateHash;
    public final InstanceIdProvider clock;
    public final ResultListener listener;
    public final String moduleName;
    public final PendingWalletTask primaryTask;
    public final PendingWalletTask fallbackTask;
    public final int moduleVersion;

    static {
        // The array is read as a key followed by its value, so the map holds exactly one alias.
        Object[] aliases = new Object[]{"optional-module-barcode", "com.google.android.gms.vision.barcode"};
        moduleAliases = new SingleEntryMap(aliases);
    }

    public ModuleLoader(Context context, InstanceIdProvider clock, ModuleResultListener listener, String moduleName) {
        super();
        this.cache = new HashMap();
        new HashMap<>();
        this.packageName = context.getPackageName();
        this.certificateHash = CommonUtils.getAppVersion(context);
        this.clock = clock;
        this.listener = listener;
        this.moduleName = moduleName;
        // Both tasks are started during construction, so creating a loader always schedules
        // background work, whatever the module name.
        this.primaryTask = MainHandlerHolder.getInstance().runInBackground(new ModuleNameTask(1, moduleName));
        MainHandlerHolder holder = MainHandlerHolder.getInstance();
        this.fallbackTask = holder.runInBackground(new CallableTask(1, clock));
        // -1 when the module name has no known alias.
        if (ModuleLoader.moduleAliases.containsKey(moduleName)) {
            // The alias target, not the requested name, is passed to the DynamiteModule call, and
            // its int result is stored as moduleVersion.
            this.moduleVersion = DynamiteModule.d(context, (String) ModuleLoader.moduleAliases.get(moduleName), false);
        }
        else {
            this.moduleVersion = -1;
        }
    }
}
