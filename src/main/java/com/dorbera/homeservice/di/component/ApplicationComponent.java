package com.dorbera.homeservice.di.component;

import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.di.module.ApplicationModule;

import javax.inject.Singleton;

import dagger.Component;

/**
 * Application-wide objects. There is one for the process, built by HomeServiceApp; every
 * ActivityComponent takes its DataManager from here, so all screens share one DataManager.
 * The implementation is DaggerApplicationComponent.
 */
@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    DataManager getDataManager();
}
