package com.dorbera.homeservice;

import android.app.Application;

import com.dorbera.homeservice.di.component.ApplicationComponent;
import com.dorbera.homeservice.di.component.DaggerApplicationComponent;
import com.dorbera.homeservice.di.module.ApplicationModule;

/**
 * The application class named in the manifest. It builds the one ApplicationComponent of the
 * process; every activity builds its own ActivityComponent on top of it.
 */
public class HomeServiceApp extends Application {

    private ApplicationComponent mApplicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    /**
     * Set in onCreate, which Android runs before any activity is created.
     */
    public ApplicationComponent getComponent() {
        return mApplicationComponent;
    }
}
