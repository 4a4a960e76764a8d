package com.dorbera.homeservice.di.module;

import android.app.Application;

import com.dorbera.homeservice.data.AppDataManager;
import com.dorbera.homeservice.data.DataManager;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Binds objects that live as long as the application. Only the application is held, never an
 * activity, so nothing built here keeps a screen alive.
 */
@Module
public class ApplicationModule {

    private final Application mApplication;

    public ApplicationModule(Application application) {
        this.mApplication = application;
    }

    /**
     * Singleton: the component keeps the first DataManager and hands the same one to every
     * screen. It is built on the application context, so it can outlive any activity.
     */
    @Provides
    @Singleton
    DataManager provideDataManager() {
        return new AppDataManager(mApplication);
    }
}
