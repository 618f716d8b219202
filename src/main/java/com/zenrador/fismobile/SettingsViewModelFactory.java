/*
 * Returns a new PlaceholderViewModel on each call, ignoring the scope and the parameters. The
 * factory holds no state, so the static instance is shared.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.provider.search.PlaceholderViewModel;

public final class SettingsViewModelFactory extends Lambda implements Function2 {
    public static final SettingsViewModelFactory instance = new SettingsViewModelFactory();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object settingsViewModel = new PlaceholderViewModel();
        return settingsViewModel;
    }

    public SettingsViewModelFactory() {
        super(2);
    }
}
