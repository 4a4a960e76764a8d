/*
 * Adapts ActivityModule's provideViewDialog to Dagger's Factory interface: get passes the stored
 * module to the static provideViewDialog, which calls the module again on every request.
 */
package com.dorbera.homeservice.di.module;

import com.dorbera.homeservice.custom.ViewDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideViewDialogFactory implements Factory<ViewDialog> {
    private final ActivityModule module;

    public ActivityModule_ProvideViewDialogFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public ViewDialog get() {
        return provideViewDialog(module);
    }

    public static ActivityModule_ProvideViewDialogFactory create(ActivityModule module) {
        return new ActivityModule_ProvideViewDialogFactory(module);
    }

    public static ViewDialog provideViewDialog(ActivityModule instance) {
        // If the module returns null, checkNotNull throws a NullPointerException with this
        // message, so a caller never receives a null ViewDialog.
        return Preconditions.checkNotNull(instance.provideViewDialog(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
