/*
 * Wires presenters, adapters and the DataManager into the app's activities and fragments. A
 * Builder collects an ActivityModule and an ApplicationComponent. The private constructor stores
 * both and runs initialize, which sets up provider chains for nine presenters, each wrapped in
 * DoubleCheck so that one instance is kept per component. Every other presenter is built anew by a
 * private getter each time its target is injected. Those getters take the DataManager from the
 * application component, and a scheduler provider and CompositeDisposable from the module. Each
 * public inject overload passes its target to a private routine that sets the target's fields
 * through its MembersInjector and returns the same object.
 */
package com.dorbera.homeservice.di.component;

import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.di.module.ActivityModule;
import com.dorbera.homeservice.di.module.ActivityModule_ProvideAboutUsMvpPresenterFactory;
import com.dorbera.homeservice.di.module.ActivityModule_ProvideAccountPresenterFactory;
import com.dorbera.homeservice.di.module.ActivityModule_ProvideAuthPresenterFactory;
import com.dorbera.homeservice.di.module.ActivityModule_ProvideCartAdapterFactory;
import com.dorbera.homeservice.di.module.ActivityModule_ProvideCategoriesAdapterFactory;
import com.dorbera.homeservice.di.module.ActivityModule_ProvideCompositeDisposableFactory;
import com.dorbera.homeservice.di.module.ActivityModule_ProvideCountryCodeAdapterFactory;
import com.dorbera.homeservice.di.module.ActivityModule_ProvideCountryCodeFactory;
import com.dorbera.homeservice.di.module.ActivityModule_ProvideCountryCodePresenterFactory;
import com.dorbera.homeservice.di.module.ActivityModule_ProvideCurrencyAdapterFactory;
import com.dorbera.homeservice.di.module.ActivityModule_ProvideCurrencyMvpPresenterFactory;
import com.dorbera.homeservice.di.module.ActivityModule_ProvideFaqsAdapterFactory;
import com.dorbera.homeservice.di.module.ActivityModule_ProvideFaqsMvpPresenterFactory;
import com.dorbera.homeservice.di.module.ActivityModule_ProvideHappinessCenterMvpPresenterFactory;
import com.dorbera.homeservice.di.module.ActivityModule_ProvideLoginMvpPresenterFactory;
import com.dorbera.homeservice.di.module.ActivityModule_ProvideMainPresenterFactory;
import com.dorbera.homeservice.di.module.ActivityModule_ProvideMapMvpPresenterFactory;
import com.dorbera.homeservice.di.module.ActivityModule_ProvideOffersAdapterFactory;
import com.dorbera.homeservice.di.module.ActivityModule_ProvideOffersMvpPresenterFactory;
import com.dorbera.homeservice.di.module.ActivityModule_ProvideOrderAdapterFactory;
import com.dorbera.homeservice.di.module.ActivityModule_ProvideOrderDetailsAdapterFactory;
import com.dorbera.homeservice.di.module.ActivityModule_ProvideOrderMvpPresenterFactory;
import com.dorbera.homeservice.di.module.ActivityModule_ProvidePhotoGallaryAdapterFactory;
import com.dorbera.homeservice.di.module.ActivityModule_ProvidePriceProductPresenterFactory;
import com.dorbera.homeservice.di.module.ActivityModule_ProvidePricingAdapterFactory;
import com.dorbera.homeservice.di.module.ActivityModule_ProvideProductGalaryMvpPresenterFactory;
import com.dorbera.homeservice.di.module.ActivityModule_ProvideSchedulePresenterFactory;
import com.dorbera.homeservice.di.module.ActivityModule_ProvideScheduleTimeAdapterFactory;
import com.dorbera.homeservice.di.module.ActivityModule_ProvideSchedulerProviderFactory;
import com.dorbera.homeservice.di.module.ActivityModule_ProvideServiceAdapterFactory;
import com.dorbera.homeservice.di.module.ActivityModule_ProvideServiceCategoryMpvPresenterFactory;
import com.dorbera.homeservice.di.module.ActivityModule_ProvideServiceDetailsAdapterFactory;
import com.dorbera.homeservice.di.module.ActivityModule_ProvideServiceDetailsPresenterFactory;
import com.dorbera.homeservice.di.module.ActivityModule_ProvideServiceMvpPresenterFactory;
import com.dorbera.homeservice.di.module.ActivityModule_ProvideServiceProviderAdapterFactory;
import com.dorbera.homeservice.di.module.ActivityModule_ProvideServiceProviderMvpPresenterFactory;
import com.dorbera.homeservice.di.module.ActivityModule_ProvideSlideViewAdapterFactory;
import com.dorbera.homeservice.di.module.ActivityModule_ProvideSlideViewMvpPresenterFactory;
import com.dorbera.homeservice.di.module.ActivityModule_ProvideSplashPresenterFactory;
import com.dorbera.homeservice.di.module.ActivityModule_ProvideViewDialogFactory;
import com.dorbera.homeservice.ui.activity.aboutus.AboutUsActivity;
import com.dorbera.homeservice.ui.activity.aboutus.AboutUsActivity_MembersInjector;
import com.dorbera.homeservice.ui.activity.aboutus.AboutUsMvpPresenter;
import com.dorbera.homeservice.ui.activity.aboutus.AboutUsMvpView;
import com.dorbera.homeservice.ui.activity.aboutus.AboutUsPresenter;
import com.dorbera.homeservice.ui.activity.account.AccountActivity;
import com.dorbera.homeservice.ui.activity.account.AccountActivity_MembersInjector;
import com.dorbera.homeservice.ui.activity.account.AccountMvpPresenter;
import com.dorbera.homeservice.ui.activity.account.AccountMvpView;
import com.dorbera.homeservice.ui.activity.account.AccountPresenter;
import com.dorbera.homeservice.ui.activity.account.AccountPresenter_Factory;
import com.dorbera.homeservice.ui.activity.auth.AuthActivity;
import com.dorbera.homeservice.ui.activity.auth.AuthActivity_MembersInjector;
import com.dorbera.homeservice.ui.activity.auth.AuthMvpPresenter;
import com.dorbera.homeservice.ui.activity.auth.AuthMvpView;
import com.dorbera.homeservice.ui.activity.auth.AuthPresenter;
import com.dorbera.homeservice.ui.activity.auth.AuthPresenter_Factory;
import com.dorbera.homeservice.ui.activity.cart.CartActivity;
import com.dorbera.homeservice.ui.activity.cart.CartActivity_MembersInjector;
import com.dorbera.homeservice.ui.activity.country.CountryCodeActivity;
import com.dorbera.homeservice.ui.activity.country.CountryCodeActivity_MembersInjector;
import com.dorbera.homeservice.ui.activity.country.CountryCodeMvpPresenter;
import com.dorbera.homeservice.ui.activity.country.CountryCodeMvpView;
import com.dorbera.homeservice.ui.activity.country.CountryCodePrsenter;
import com.dorbera.homeservice.ui.activity.country.CountryCodePrsenter_Factory;
import com.dorbera.homeservice.ui.activity.currency.CurrencyActivity;
import com.dorbera.homeservice.ui.activity.currency.CurrencyActivity_MembersInjector;
import com.dorbera.homeservice.ui.activity.currency.CurrencyMvpPresenter;
import com.dorbera.homeservice.ui.activity.currency.CurrencyMvpView;
import com.dorbera.homeservice.ui.activity.currency.CurrencyPresenter;
import com.dorbera.homeservice.ui.activity.faqs.FaqsActivity;
import com.dorbera.homeservice.ui.activity.faqs.FaqsActivity_MembersInjector;
import com.dorbera.homeservice.ui.activity.faqs.FaqsMvpPresenter;
import com.dorbera.homeservice.ui.activity.faqs.FaqsMvpView;
import com.dorbera.homeservice.ui.activity.faqs.FaqsPresenter;
import com.dorbera.homeservice.ui.activity.happiness.HappinessCenterActivity;
import com.dorbera.homeservice.ui.activity.happiness.HappinessCenterActivity_MembersInjector;
import com.dorbera.homeservice.ui.activity.happiness.HappinessCenterMvpPresenter;
import com.dorbera.homeservice.ui.activity.happiness.HappinessCenterMvpView;
import com.dorbera.homeservice.ui.activity.happiness.HappinessCenterPresenter;
import com.dorbera.homeservice.ui.activity.main.MainActivity;
import com.dorbera.homeservice.ui.activity.main.MainActivity_MembersInjector;
import com.dorbera.homeservice.ui.activity.main.MainMvpPresenter;
import com.dorbera.homeservice.ui.activity.main.MainMvpView;
import com.dorbera.homeservice.ui.activity.main.MainPresenter;
import com.dorbera.homeservice.ui.activity.main.MainPresenter_Factory;
import com.dorbera.homeservice.ui.activity.map.MapSuggestionActivity;
import com.dorbera.homeservice.ui.activity.map.MapSuggestionActivity_MembersInjector;
import com.dorbera.homeservice.ui.activity.map.MapSuggestionMvpView;
import com.dorbera.homeservice.ui.activity.map.MapSuggestionPresenter;
import com.dorbera.homeservice.ui.activity.order.OrderActivity;
import com.dorbera.homeservice.ui.activity.order.OrderActivity_MembersInjector;
import com.dorbera.homeservice.ui.activity.order.OrderDetailsMvpView;
import com.dorbera.homeservice.ui.activity.order.OrderDetailsPresenter;
import com.dorbera.homeservice.ui.activity.productGalary.ProductGalaryActivity;
import com.dorbera.homeservice.ui.activity.productGalary.ProductGalaryActivity_MembersInjector;
import com.dorbera.homeservice.ui.activity.productGalary.ProductGalaryMvpPresenter;
import com.dorbera.homeservice.ui.activity.productGalary.ProductGalaryMvpView;
import com.dorbera.homeservice.ui.activity.productGalary.ProductGalaryPresenter;
import com.dorbera.homeservice.ui.activity.schedule.ScheduleActivity;
import com.dorbera.homeservice.ui.activity.schedule.ScheduleActivity_MembersInjector;
import com.dorbera.homeservice.ui.activity.schedule.ScheduleMvpPresenter;
import com.dorbera.homeservice.ui.activity.schedule.ScheduleMvpView;
import com.dorbera.homeservice.ui.activity.schedule.SchedulePresenter;
import com.dorbera.homeservice.ui.activity.schedule.SchedulePresenter_Factory;
import com.dorbera.homeservice.ui.activity.serviceCategory.ServiceCategoryActivity;
import com.dorbera.homeservice.ui.activity.serviceCategory.ServiceCategoryActivity_MembersInjector;
import com.dorbera.homeservice.ui.activity.serviceCategory.ServiceCategoryMpvPresenter;
import com.dorbera.homeservice.ui.activity.serviceCategory.ServiceCategoryMvpView;
import com.dorbera.homeservice.ui.activity.serviceCategory.ServiceCategoryPresenter;
import com.dorbera.homeservice.ui.activity.serviceCategory.ServiceCategoryPresenter_Factory;
import com.dorbera.homeservice.ui.activity.serviceDetails.ServiceDetailsActivity;
import com.dorbera.homeservice.ui.activity.serviceDetails.ServiceDetailsActivity_MembersInjector;
import com.dorbera.homeservice.ui.activity.serviceDetails.ServiceDetailsMvpPresenter;
import com.dorbera.homeservice.ui.activity.serviceDetails.ServiceDetailsMvpView;
import com.dorbera.homeservice.ui.activity.serviceDetails.ServiceDetailsPresenter;
import com.dorbera.homeservice.ui.activity.serviceDetails.ServiceDetailsPresenter_Factory;
import com.dorbera.homeservice.ui.activity.servicePrice.PriceProductActivity;
import com.dorbera.homeservice.ui.activity.servicePrice.PriceProductActivity_MembersInjector;
import com.dorbera.homeservice.ui.activity.servicePrice.PriceProductMvpPresenter;
import com.dorbera.homeservice.ui.activity.servicePrice.PriceProductMvpView;
import com.dorbera.homeservice.ui.activity.servicePrice.PriceProductPresenter;
import com.dorbera.homeservice.ui.activity.servicePrice.PriceProductPresenter_Factory;
import com.dorbera.homeservice.ui.activity.serviceProvider.ServiceProviderActivity;
import com.dorbera.homeservice.ui.activity.serviceProvider.ServiceProviderActivity_MembersInjector;
import com.dorbera.homeservice.ui.activity.serviceProvider.ServiceProviderMvpPresenter;
import com.dorbera.homeservice.ui.activity.serviceProvider.ServiceProviderMvpView;
import com.dorbera.homeservice.ui.activity.serviceProvider.ServiceProviderPresenter;
import com.dorbera.homeservice.ui.activity.slideView.SlideViewActivity;
import com.dorbera.homeservice.ui.activity.slideView.SlideViewActivity_MembersInjector;
import com.dorbera.homeservice.ui.activity.slideView.SlideViewMvpPresenter;
import com.dorbera.homeservice.ui.activity.slideView.SlideViewMvpView;
import com.dorbera.homeservice.ui.activity.slideView.SlideViewPresenter;
import com.dorbera.homeservice.ui.activity.splash.SplashActivity;
import com.dorbera.homeservice.ui.activity.splash.SplashActivity_MembersInjector;
import com.dorbera.homeservice.ui.activity.splash.SplashMvpPresenter;
import com.dorbera.homeservice.ui.activity.splash.SplashMvpView;
import com.dorbera.homeservice.ui.activity.splash.SplashPresenter;
import com.dorbera.homeservice.ui.activity.splash.SplashPresenter_Factory;
import com.dorbera.homeservice.ui.fragment.login.LoginFragment;
import com.dorbera.homeservice.ui.fragment.login.LoginFragment_MembersInjector;
import com.dorbera.homeservice.ui.fragment.login.LoginMvpPresenter;
import com.dorbera.homeservice.ui.fragment.login.LoginMvpView;
import com.dorbera.homeservice.ui.fragment.login.LoginPresenter;
import com.dorbera.homeservice.ui.fragment.map.MapFragment;
import com.dorbera.homeservice.ui.fragment.map.MapFragment_MembersInjector;
import com.dorbera.homeservice.ui.fragment.map.MapMvpPresenter;
import com.dorbera.homeservice.ui.fragment.map.MapMvpView;
import com.dorbera.homeservice.ui.fragment.map.MapPresenter;
import com.dorbera.homeservice.ui.fragment.offers.OffersFragment;
import com.dorbera.homeservice.ui.fragment.offers.OffersFragment_MembersInjector;
import com.dorbera.homeservice.ui.fragment.offers.OffersMvpPresenter;
import com.dorbera.homeservice.ui.fragment.offers.OffersMvpView;
import com.dorbera.homeservice.ui.fragment.offers.OffersPresenter;
import com.dorbera.homeservice.ui.fragment.order.OrderFragment;
import com.dorbera.homeservice.ui.fragment.order.OrderFragment_MembersInjector;
import com.dorbera.homeservice.ui.fragment.order.OrderMvpPresenter;
import com.dorbera.homeservice.ui.fragment.order.OrderMvpView;
import com.dorbera.homeservice.ui.fragment.order.OrderPresenter;
import com.dorbera.homeservice.ui.fragment.service.ServiceFragment;
import com.dorbera.homeservice.ui.fragment.service.ServiceFragment_MembersInjector;
import com.dorbera.homeservice.ui.fragment.service.ServiceMvpPresenter;
import com.dorbera.homeservice.ui.fragment.service.ServiceMvpView;
import com.dorbera.homeservice.ui.fragment.service.ServicePresenter;
import com.dorbera.homeservice.utils.rx.SchedulerProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Instances come only from builder(), since the constructor is private, and one instance can
 * inject any number of targets. Presenters behind DoubleCheck providers are shared by every target
 * injected through the same instance. So two MainActivity objects injected by one component hold
 * the same MainMvpPresenter, while two FaqsActivity objects each get their own.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Source of the scheduler provider, CompositeDisposable, adapters, view dialog and country code.
   * Each direct factory call in this class passes this module again, so a target receives whatever
   * the module returns on that particular call.
   */
  private final ActivityModule activityModule;

  /**
   * Supplies the DataManager. It is asked afresh at each injection or presenter build that needs
   * one, not once up front. A null answer makes Preconditions.checkNotNull throw
   * NullPointerException with the message shown in those calls.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Unscoped factory: every get() constructs a new MainPresenter from the three shared providers.
   * Injectors never read it directly; it is reached only through provideMainPresenterProvider.
   */
  private Provider<MainPresenter<MainMvpView>> mainPresenterProvider;

  /**
   * Module binding that exposes MainPresenter as MainMvpPresenter, wrapped in DoubleCheck. The
   * first get() runs the module method, and later calls return that cached result for as long as
   * this component lives.
   */
  private Provider<MainMvpPresenter<MainMvpView>> provideMainPresenterProvider;

  /**
   * Lazy handle on the application component's DataManager, captured by all nine presenter
   * factories created in initialize.
   */
  private Provider<DataManager> getDataManagerProvider;

  /**
   * Factory over the module's scheduler-provider binding. It is not scoped, so each presenter
   * built through a factory in initialize asks the module again.
   */
  private Provider<SchedulerProvider> provideSchedulerProvider;

  /**
   * Factory over the module's CompositeDisposable binding, also unscoped. Each cached presenter
   * therefore gets whatever the module returned at the moment that presenter was first built.
   */
  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  /**
   * This field and the ones below come in pairs: a raw presenter factory, then a
   * DoubleCheck-wrapped module binding that hands the presenter out as its Mvp interface.
   * Injectors read only the wrapped member of each pair.
   */
  private Provider<SplashPresenter<SplashMvpView>> splashPresenterProvider;

  private Provider<SplashMvpPresenter<SplashMvpView>> provideSplashPresenterProvider;

  private Provider<AuthPresenter<AuthMvpView>> authPresenterProvider;

  private Provider<AuthMvpPresenter<AuthMvpView>> provideAuthPresenterProvider;

  private Provider<CountryCodePrsenter<CountryCodeMvpView>> countryCodePrsenterProvider;

  private Provider<CountryCodeMvpPresenter<CountryCodeMvpView>>
      provideCountryCodePresenterProvider;

  private Provider<ServiceCategoryPresenter<ServiceCategoryMvpView>>
      serviceCategoryPresenterProvider;

  private Provider<ServiceCategoryMpvPresenter<ServiceCategoryMvpView>>
      provideServiceCategoryMpvPresenterProvider;

  private Provider<ServiceDetailsPresenter<ServiceDetailsMvpView>>
      serviceDetailsPresenterProvider;

  private Provider<ServiceDetailsMvpPresenter<ServiceDetailsMvpView>>
      provideServiceDetailsPresenterProvider;

  private Provider<PriceProductPresenter<PriceProductMvpView>> priceProductPresenterProvider;

  private Provider<PriceProductMvpPresenter<PriceProductMvpView>>
      providePriceProductPresenterProvider;

  private Provider<AccountPresenter<AccountMvpView>> accountPresenterProvider;

  /**
   * Read by both injectAccountActivity and injectHappinessCenterActivity. An AccountActivity and a
   * HappinessCenterActivity injected by the same component therefore receive one and the same
   * AccountMvpPresenter.
   */
  private Provider<AccountMvpPresenter<AccountMvpView>> provideAccountPresenterProvider;

  private Provider<SchedulePresenter<ScheduleMvpView>> schedulePresenterProvider;

  private Provider<ScheduleMvpPresenter<ScheduleMvpView>> provideSchedulePresenterProvider;

  /**
   * Both fields are assigned before initialize, because the private getters and injectors read
   * them later. initialize must finish before any inject call, since the injectors dereference the
   * provider fields it fills in.
   */
  private DaggerActivityComponent(
      ActivityModule activityModule, ApplicationComponent applicationComponent) {
    this.activityModule = activityModule;
    this.applicationComponent = applicationComponent;
    initialize(activityModule, applicationComponent);
  }

  /**
   * Returns a Builder with neither dependency set. Its build() fails until both setters have been
   * called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached, unlike the nine presenters set up in initialize. Each call constructs a new
   * presenter with a DataManager fetched on the spot, plus a scheduler provider and
   * CompositeDisposable requested from the module at that moment.
   */
  private MapSuggestionPresenter<MapSuggestionMvpView>
      getMapSuggestionPresenterOfMapSuggestionMvpView() {
    return new MapSuggestionPresenter<MapSuggestionMvpView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * Built per call in the same way. The OrderActivity field receives this concrete presenter
   * directly, with no module binding step in between.
   */
  private OrderDetailsPresenter<OrderDetailsMvpView>
      getOrderDetailsPresenterOfOrderDetailsMvpView() {
    return new OrderDetailsPresenter<OrderDetailsMvpView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * Concrete FAQ presenter, built anew on each call. It is never handed out as is; it only feeds
   * the module binding below.
   */
  private FaqsPresenter<FaqsMvpView> getFaqsPresenterOfFaqsMvpView() {
    return new FaqsPresenter<FaqsMvpView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * Build-then-bind lookup used by the uncached screens: construct the concrete presenter, then
   * pass it to the module method that returns it as the Mvp interface. With no DoubleCheck here,
   * injecting two FaqsActivity objects costs two presenter constructions and two module calls, and
   * yields two separate presenters.
   */
  private FaqsMvpPresenter<FaqsMvpView> getFaqsMvpPresenterOfFaqsMvpView() {
    return ActivityModule_ProvideFaqsMvpPresenterFactory.provideFaqsMvpPresenter(
        activityModule, getFaqsPresenterOfFaqsMvpView());
  }

  /**
   * Per-call construction, used only by the AboutUs binding below.
   */
  private AboutUsPresenter<AboutUsMvpView> getAboutUsPresenterOfAboutUsMvpView() {
    return new AboutUsPresenter<AboutUsMvpView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * Same build-then-bind lookup as the FAQ pair. The result goes straight into AboutUsActivity's
   * presenter field.
   */
  private AboutUsMvpPresenter<AboutUsMvpView> getAboutUsMvpPresenterOfAboutUsMvpView() {
    return ActivityModule_ProvideAboutUsMvpPresenterFactory.provideAboutUsMvpPresenter(
        activityModule, getAboutUsPresenterOfAboutUsMvpView());
  }

  /**
   * New ServiceProviderPresenter for each call, wired from the same three sources as every
   * uncached presenter.
   */
  private ServiceProviderPresenter<ServiceProviderMvpView>
      getServiceProviderPresenterOfServiceProviderMvpView() {
    return new ServiceProviderPresenter<ServiceProviderMvpView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * Binds the fresh service-provider presenter through the module. Each ServiceProviderActivity
   * injection therefore gets its own instance.
   */
  private ServiceProviderMvpPresenter<ServiceProviderMvpView>
      getServiceProviderMvpPresenterOfServiceProviderMvpView() {
    return ActivityModule_ProvideServiceProviderMvpPresenterFactory.provideServiceProviderMvpPresenter(
        activityModule, getServiceProviderPresenterOfServiceProviderMvpView());
  }

  /**
   * Fresh SlideViewPresenter per call; nothing holds on to it except the activity it is injected
   * into.
   */
  private SlideViewPresenter<SlideViewMvpView> getSlideViewPresenterOfSlideViewMvpView() {
    return new SlideViewPresenter<SlideViewMvpView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * Module binding step for the slide-view screen, run once per injection.
   */
  private SlideViewMvpPresenter<SlideViewMvpView> getSlideViewMvpPresenterOfSlideViewMvpView() {
    return ActivityModule_ProvideSlideViewMvpPresenterFactory.provideSlideViewMvpPresenter(
        activityModule, getSlideViewPresenterOfSlideViewMvpView());
  }

  /**
   * Builds a new product gallery presenter per call from the application DataManager and
   * module-provided Rx helpers.
   */
  private ProductGalaryPresenter<ProductGalaryMvpView>
      getProductGalaryPresenterOfProductGalaryMvpView() {
    return new ProductGalaryPresenter<ProductGalaryMvpView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * Wraps the fresh gallery presenter through the module's binding for ProductGalaryActivity.
   */
  private ProductGalaryMvpPresenter<ProductGalaryMvpView>
      getProductGalaryMvpPresenterOfProductGalaryMvpView() {
    return ActivityModule_ProvideProductGalaryMvpPresenterFactory.provideProductGalaryMvpPresenter(
        activityModule, getProductGalaryPresenterOfProductGalaryMvpView());
  }

  /**
   * Per-call presenter that ends up in the HPresenter field of HappinessCenterActivity, next to
   * the cached account presenter.
   */
  private HappinessCenterPresenter<HappinessCenterMvpView>
      getHappinessCenterPresenterOfHappinessCenterMvpView() {
    return new HappinessCenterPresenter<HappinessCenterMvpView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * Module binding for the happiness-center presenter. It is not cached, so re-injecting the
   * activity replaces this presenter while the account presenter stays the same object.
   */
  private HappinessCenterMvpPresenter<HappinessCenterMvpView>
      getHappinessCenterMvpPresenterOfHappinessCenterMvpView() {
    return ActivityModule_ProvideHappinessCenterMvpPresenterFactory.provideHappinessCenterMvpPresenter(
        activityModule, getHappinessCenterPresenterOfHappinessCenterMvpView());
  }

  /**
   * New CurrencyPresenter per call, built from the same three sources.
   */
  private CurrencyPresenter<CurrencyMvpView> getCurrencyPresenterOfCurrencyMvpView() {
    return new CurrencyPresenter<CurrencyMvpView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * Binds the currency presenter through the module. CurrencyActivity gets a distinct instance on
   * every injection.
   */
  private CurrencyMvpPresenter<CurrencyMvpView> getCurrencyMvpPresenterOfCurrencyMvpView() {
    return ActivityModule_ProvideCurrencyMvpPresenterFactory.provideCurrencyMvpPresenter(
        activityModule, getCurrencyPresenterOfCurrencyMvpView());
  }

  /**
   * Fresh presenter for the login fragment on each call.
   */
  private LoginPresenter<LoginMvpView> getLoginPresenterOfLoginMvpView() {
    return new LoginPresenter<LoginMvpView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * Module binding for LoginFragment's presenter, uncached like all fragment presenters in this
   * class.
   */
  private LoginMvpPresenter<LoginMvpView> getLoginMvpPresenterOfLoginMvpView() {
    return ActivityModule_ProvideLoginMvpPresenterFactory.provideLoginMvpPresenter(
        activityModule, getLoginPresenterOfLoginMvpView());
  }

  /**
   * New ServicePresenter per call.
   */
  private ServicePresenter<ServiceMvpView> getServicePresenterOfServiceMvpView() {
    return new ServicePresenter<ServiceMvpView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * Binds the service presenter for ServiceFragment. Two fragments injected by one component get
   * different presenters.
   */
  private ServiceMvpPresenter<ServiceMvpView> getServiceMvpPresenterOfServiceMvpView() {
    return ActivityModule_ProvideServiceMvpPresenterFactory.provideServiceMvpPresenter(
        activityModule, getServicePresenterOfServiceMvpView());
  }

  /**
   * New OffersPresenter per call.
   */
  private OffersPresenter<OffersMvpView> getOffersPresenterOfOffersMvpView() {
    return new OffersPresenter<OffersMvpView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * Module binding for OffersFragment, run on every injection.
   */
  private OffersMvpPresenter<OffersMvpView> getOffersMvpPresenterOfOffersMvpView() {
    return ActivityModule_ProvideOffersMvpPresenterFactory.provideOffersMvpPresenter(
        activityModule, getOffersPresenterOfOffersMvpView());
  }

  /**
   * New OrderPresenter per call, separate from the OrderDetailsPresenter that OrderActivity uses.
   */
  private OrderPresenter<OrderMvpView> getOrderPresenterOfOrderMvpView() {
    return new OrderPresenter<OrderMvpView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * Module binding for OrderFragment's presenter, uncached.
   */
  private OrderMvpPresenter<OrderMvpView> getOrderMvpPresenterOfOrderMvpView() {
    return ActivityModule_ProvideOrderMvpPresenterFactory.provideOrderMvpPresenter(
        activityModule, getOrderPresenterOfOrderMvpView());
  }

  /**
   * New MapPresenter per call, separate from the map-suggestion presenter used by
   * MapSuggestionActivity.
   */
  private MapPresenter<MapMvpView> getMapPresenterOfMapMvpView() {
    return new MapPresenter<MapMvpView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * Module binding for MapFragment's presenter, run once per injection.
   */
  private MapMvpPresenter<MapMvpView> getMapMvpPresenterOfMapMvpView() {
    return ActivityModule_ProvideMapMvpPresenterFactory.provideMapMvpPresenter(
        activityModule, getMapPresenterOfMapMvpView());
  }

  /**
   * Builds the provider graph once per component, and the order matters. The DataManager,
   * scheduler and disposable providers come first because every presenter factory below captures
   * them. Each raw presenter factory must exist before the DoubleCheck binding that wraps it. No
   * presenter is constructed here; each is built on the first get() of its wrapped provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(ActivityModule module, ApplicationComponent component) {
    // Defers getDataManager() until a presenter is actually built, instead of fetching it now.
    this.getDataManagerProvider = new DataManagerProvider(component);
    this.provideSchedulerProvider = ActivityModule_ProvideSchedulerProviderFactory.create(module);
    this.provideCompositeDisposableProvider =
        ActivityModule_ProvideCompositeDisposableFactory.create(module);
    // Trace of the first injectMainActivity call: provideMainPresenterProvider.get() runs the
    // module binding, which calls mainPresenterProvider.get(), which calls get() on the three
    // providers above. A second MainActivity injected by this component skips all of that and
    // receives the cached presenter.
    this.mainPresenterProvider =
        MainPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // DoubleCheck makes this binding a single instance per component. It guards the first creation
    // with double-checked locking, so concurrent first calls still end with one presenter.
    this.provideMainPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideMainPresenterFactory.create(module, mainPresenterProvider));
    this.splashPresenterProvider =
        SplashPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    this.provideSplashPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSplashPresenterFactory.create(module, splashPresenterProvider));
    this.authPresenterProvider =
        AuthPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    this.provideAuthPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideAuthPresenterFactory.create(module, authPresenterProvider));
    this.countryCodePrsenterProvider =
        CountryCodePrsenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Same pairing as above, here for the country code screen; the raw factory built on the
    // previous statement is its only input besides the module.
    this.provideCountryCodePresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideCountryCodePresenterFactory.create(
                module, countryCodePrsenterProvider));
    this.serviceCategoryPresenterProvider =
        ServiceCategoryPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    this.provideServiceCategoryMpvPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideServiceCategoryMpvPresenterFactory.create(
                module, serviceCategoryPresenterProvider));
    this.serviceDetailsPresenterProvider =
        ServiceDetailsPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    this.provideServiceDetailsPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideServiceDetailsPresenterFactory.create(
                module, serviceDetailsPresenterProvider));
    this.priceProductPresenterProvider =
        PriceProductPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    this.providePriceProductPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvidePriceProductPresenterFactory.create(
                module, priceProductPresenterProvider));
    // Of all the cached presenters, only the account one is read by two different injectors.
    this.accountPresenterProvider =
        AccountPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    this.provideAccountPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideAccountPresenterFactory.create(module, accountPresenterProvider));
    this.schedulePresenterProvider =
        SchedulePresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    this.provideSchedulePresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSchedulePresenterFactory.create(
                module, schedulePresenterProvider));
  }

  /**
   * The overload is chosen at compile time from the argument's static type, so the routine that
   * runs is the one for the declared type. The private routine's return value is dropped; the
   * target is changed in place.
   */
  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(AuthActivity activity) {
    injectAuthActivity(activity);
  }

  @Override
  public void inject(CountryCodeActivity activity) {
    injectCountryCodeActivity(activity);
  }

  @Override
  public void inject(ServiceCategoryActivity activity) {
    injectServiceCategoryActivity(activity);
  }

  @Override
  public void inject(ServiceDetailsActivity activity) {
    injectServiceDetailsActivity(activity);
  }

  @Override
  public void inject(PriceProductActivity activity) {
    injectPriceProductActivity(activity);
  }

  @Override
  public void inject(AccountActivity activity) {
    injectAccountActivity(activity);
  }

  @Override
  public void inject(MapSuggestionActivity activity) {
    injectMapSuggestionActivity(activity);
  }

  @Override
  public void inject(CartActivity activity) {
    injectCartActivity(activity);
  }

  @Override
  public void inject(OrderActivity activity) {
    injectOrderActivity(activity);
  }

  @Override
  public void inject(ScheduleActivity activity) {
    injectScheduleActivity(activity);
  }

  @Override
  public void inject(FaqsActivity activity) {
    injectFaqsActivity(activity);
  }

  @Override
  public void inject(AboutUsActivity activity) {
    injectAboutUsActivity(activity);
  }

  @Override
  public void inject(ServiceProviderActivity activity) {
    injectServiceProviderActivity(activity);
  }

  @Override
  public void inject(SlideViewActivity activity) {
    injectSlideViewActivity(activity);
  }

  @Override
  public void inject(ProductGalaryActivity activity) {
    injectProductGalaryActivity(activity);
  }

  @Override
  public void inject(HappinessCenterActivity activity) {
    injectHappinessCenterActivity(activity);
  }

  @Override
  public void inject(CurrencyActivity activity) {
    injectCurrencyActivity(activity);
  }

  /**
   * Fragments go through the same dispatch as activities and draw on the same module and
   * application component.
   */
  @Override
  public void inject(LoginFragment fragment) {
    injectLoginFragment(fragment);
  }

  @Override
  public void inject(ServiceFragment fragment) {
    injectServiceFragment(fragment);
  }

  @Override
  public void inject(OffersFragment fragment) {
    injectOffersFragment(fragment);
  }

  @Override
  public void inject(OrderFragment fragment) {
    injectOrderFragment(fragment);
  }

  @Override
  public void inject(MapFragment fragment) {
    injectMapFragment(fragment);
  }

  /**
   * Sets three fields in order: the cached main presenter, a view dialog taken from the module on
   * this call, and the DataManager. If getDataManager returns null, the exception comes after the
   * presenter and dialog are already assigned.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectMPresenter(instance, provideMainPresenterProvider.get());
    MainActivity_MembersInjector.injectViewDialog(
        instance, ActivityModule_ProvideViewDialogFactory.provideViewDialog(activityModule));
    MainActivity_MembersInjector.injectDataManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the presenter is set. The first SplashActivity injected triggers creation of the cached
   * SplashMvpPresenter.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectMPresenter(
        instance, provideSplashPresenterProvider.get());
    return instance;
  }

  /**
   * Sets only the cached auth presenter.
   */
  private AuthActivity injectAuthActivity(AuthActivity instance) {
    AuthActivity_MembersInjector.injectMPresenter(instance, provideAuthPresenterProvider.get());
    return instance;
  }

  /**
   * The presenter comes from this component's cache. The adapter is requested from the module on
   * every injection.
   */
  private CountryCodeActivity injectCountryCodeActivity(CountryCodeActivity instance) {
    CountryCodeActivity_MembersInjector.injectMPresenter(
        instance, provideCountryCodePresenterProvider.get());
    CountryCodeActivity_MembersInjector.injectCountryCodeAdapter(
        instance,
        ActivityModule_ProvideCountryCodeAdapterFactory.provideCountryCodeAdapter(activityModule));
    return instance;
  }

  /**
   * Cached presenter plus a service adapter requested from the module each time.
   */
  private ServiceCategoryActivity injectServiceCategoryActivity(
      ServiceCategoryActivity instance) {
    ServiceCategoryActivity_MembersInjector.injectMPresenter(
        instance, provideServiceCategoryMpvPresenterProvider.get());
    ServiceCategoryActivity_MembersInjector.injectServiceAdapter(
        instance, ActivityModule_ProvideServiceAdapterFactory.provideServiceAdapter(activityModule));
    return instance;
  }

  /**
   * The three adapter fields are each filled by a separate module call. They hold the same object
   * only if the module returns the same one every time.
   */
  private ServiceDetailsActivity injectServiceDetailsActivity(
      ServiceDetailsActivity instance) {
    ServiceDetailsActivity_MembersInjector.injectMPresenter(
        instance, provideServiceDetailsPresenterProvider.get());
    ServiceDetailsActivity_MembersInjector.injectServiceDetailsAdapter(
        instance,
        ActivityModule_ProvideServiceDetailsAdapterFactory.provideServiceDetailsAdapter(activityModule));
    ServiceDetailsActivity_MembersInjector.injectServiceDetailsAdapterTwo(
        instance,
        ActivityModule_ProvideServiceDetailsAdapterFactory.provideServiceDetailsAdapter(activityModule));
    ServiceDetailsActivity_MembersInjector.injectServiceDetailsAdapterThree(
        instance,
        ActivityModule_ProvideServiceDetailsAdapterFactory.provideServiceDetailsAdapter(activityModule));
    return instance;
  }

  /**
   * The DataManager is set first. If it is null, the exception stops injection before the
   * presenter and pricing adapter are assigned.
   */
  private PriceProductActivity injectPriceProductActivity(PriceProductActivity instance) {
    PriceProductActivity_MembersInjector.injectDataManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    PriceProductActivity_MembersInjector.injectMPresenter(
        instance, providePriceProductPresenterProvider.get());
    PriceProductActivity_MembersInjector.injectPricingAdapter(
        instance, ActivityModule_ProvidePricingAdapterFactory.providePricingAdapter(activityModule));
    return instance;
  }

  /**
   * Sets only the cached account presenter, which is also the one HappinessCenterActivity
   * receives.
   */
  private AccountActivity injectAccountActivity(AccountActivity instance) {
    AccountActivity_MembersInjector.injectMPresenter(
        instance, provideAccountPresenterProvider.get());
    return instance;
  }

  /**
   * The presenter is built fresh per injection, so injecting the same activity again replaces its
   * presenter with a new object.
   */
  private MapSuggestionActivity injectMapSuggestionActivity(MapSuggestionActivity instance) {
    MapSuggestionActivity_MembersInjector.injectMPresenter(
        instance, getMapSuggestionPresenterOfMapSuggestionMvpView());
    return instance;
  }

  /**
   * No presenter is set here; the activity gets only a cart adapter from the module and the
   * DataManager.
   */
  private CartActivity injectCartActivity(CartActivity instance) {
    CartActivity_MembersInjector.injectCartAdapter(
        instance, ActivityModule_ProvideCartAdapterFactory.provideCartAdapter(activityModule));
    CartActivity_MembersInjector.injectDataManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The presenter field receives the concrete OrderDetailsPresenter rather than a module-bound
   * interface. A null DataManager fails on the last step, after the presenter and adapter are set.
   */
  private OrderActivity injectOrderActivity(OrderActivity instance) {
    OrderActivity_MembersInjector.injectMPresenter(
        instance, getOrderDetailsPresenterOfOrderDetailsMvpView());
    OrderActivity_MembersInjector.injectOrderDetailsAdapter(
        instance,
        ActivityModule_ProvideOrderDetailsAdapterFactory.provideOrderDetailsAdapter(activityModule));
    OrderActivity_MembersInjector.injectDataManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Cached schedule presenter plus a time adapter fetched from the module on each call.
   */
  private ScheduleActivity injectScheduleActivity(ScheduleActivity instance) {
    ScheduleActivity_MembersInjector.injectMPresenter(
        instance, provideSchedulePresenterProvider.get());
    ScheduleActivity_MembersInjector.injectScheduleTimeAdapter(
        instance,
        ActivityModule_ProvideScheduleTimeAdapterFactory.provideScheduleTimeAdapter(activityModule));
    return instance;
  }

  /**
   * The adapter is assigned before the presenter, and the presenter comes from the uncached
   * build-then-bind lookup.
   */
  private FaqsActivity injectFaqsActivity(FaqsActivity instance) {
    FaqsActivity_MembersInjector.injectFaQsAdapter(
        instance, ActivityModule_ProvideFaqsAdapterFactory.provideFaqsAdapter(activityModule));
    FaqsActivity_MembersInjector.injectMPresenter(
        instance, getFaqsMvpPresenterOfFaqsMvpView());
    return instance;
  }

  /**
   * Only the presenter is set, from the uncached AboutUs lookup.
   */
  private AboutUsActivity injectAboutUsActivity(AboutUsActivity instance) {
    AboutUsActivity_MembersInjector.injectMPresenter(
        instance, getAboutUsMvpPresenterOfAboutUsMvpView());
    return instance;
  }

  /**
   * Fresh presenter and a module-provided adapter, both new requests on each injection.
   */
  private ServiceProviderActivity injectServiceProviderActivity(
      ServiceProviderActivity instance) {
    ServiceProviderActivity_MembersInjector.injectMPresenter(
        instance, getServiceProviderMvpPresenterOfServiceProviderMvpView());
    ServiceProviderActivity_MembersInjector.injectServiceProviderAdapter(
        instance,
        ActivityModule_ProvideServiceProviderAdapterFactory.provideServiceProviderAdapter(activityModule));
    return instance;
  }

  /**
   * Fresh slide-view presenter plus its adapter from the module.
   */
  private SlideViewActivity injectSlideViewActivity(SlideViewActivity instance) {
    SlideViewActivity_MembersInjector.injectMPresenter(
        instance, getSlideViewMvpPresenterOfSlideViewMvpView());
    SlideViewActivity_MembersInjector.injectSlideViewAdapter(
        instance,
        ActivityModule_ProvideSlideViewAdapterFactory.provideSlideViewAdapter(activityModule));
    return instance;
  }

  /**
   * Fresh gallery presenter plus a photo adapter from the module.
   */
  private ProductGalaryActivity injectProductGalaryActivity(ProductGalaryActivity instance) {
    ProductGalaryActivity_MembersInjector.injectMPresenter(
        instance, getProductGalaryMvpPresenterOfProductGalaryMvpView());
    ProductGalaryActivity_MembersInjector.injectPhotoGallaryAdapter(
        instance,
        ActivityModule_ProvidePhotoGallaryAdapterFactory.providePhotoGallaryAdapter(activityModule));
    return instance;
  }

  /**
   * Two presenters. mPresenter is the cached account presenter shared with AccountActivity, while
   * hPresenter is built anew on each call. A change to the account binding therefore reaches both
   * screens.
   */
  private HappinessCenterActivity injectHappinessCenterActivity(
      HappinessCenterActivity instance) {
    HappinessCenterActivity_MembersInjector.injectMPresenter(
        instance, provideAccountPresenterProvider.get());
    HappinessCenterActivity_MembersInjector.injectHPresenter(
        instance, getHappinessCenterMvpPresenterOfHappinessCenterMvpView());
    return instance;
  }

  /**
   * Sets the presenter, then the DataManager, then the adapter. A null DataManager leaves the
   * adapter unassigned because the exception comes first.
   */
  private CurrencyActivity injectCurrencyActivity(CurrencyActivity instance) {
    CurrencyActivity_MembersInjector.injectMPresenter(
        instance, getCurrencyMvpPresenterOfCurrencyMvpView());
    CurrencyActivity_MembersInjector.injectDataManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    CurrencyActivity_MembersInjector.injectCurrencyAdapter(
        instance,
        ActivityModule_ProvideCurrencyAdapterFactory.provideCurrencyAdapter(activityModule));
    return instance;
  }

  /**
   * The country code model comes from the module on each injection, separate from
   * CountryCodeActivity's cached presenter.
   */
  private LoginFragment injectLoginFragment(LoginFragment instance) {
    LoginFragment_MembersInjector.injectMPresenter(
        instance, getLoginMvpPresenterOfLoginMvpView());
    LoginFragment_MembersInjector.injectCountryCodeModel(
        instance, ActivityModule_ProvideCountryCodeFactory.provideCountryCode(activityModule));
    return instance;
  }

  /**
   * Uses the same view-dialog binding as MainActivity, but each injection makes its own module
   * call.
   */
  private ServiceFragment injectServiceFragment(ServiceFragment instance) {
    ServiceFragment_MembersInjector.injectMPresenter(
        instance, getServiceMvpPresenterOfServiceMvpView());
    ServiceFragment_MembersInjector.injectCategoriesAdapter(
        instance,
        ActivityModule_ProvideCategoriesAdapterFactory.provideCategoriesAdapter(activityModule));
    ServiceFragment_MembersInjector.injectViewDialog(
        instance, ActivityModule_ProvideViewDialogFactory.provideViewDialog(activityModule));
    return instance;
  }

  /**
   * Fresh offers presenter plus an adapter from the module.
   */
  private OffersFragment injectOffersFragment(OffersFragment instance) {
    OffersFragment_MembersInjector.injectMPresenter(
        instance, getOffersMvpPresenterOfOffersMvpView());
    OffersFragment_MembersInjector.injectOffersAdapter(
        instance, ActivityModule_ProvideOffersAdapterFactory.provideOffersAdapter(activityModule));
    return instance;
  }

  /**
   * Fresh order presenter plus an order adapter from the module.
   */
  private OrderFragment injectOrderFragment(OrderFragment instance) {
    OrderFragment_MembersInjector.injectMPresenter(
        instance, getOrderMvpPresenterOfOrderMvpView());
    OrderFragment_MembersInjector.injectOrderAdapter(
        instance, ActivityModule_ProvideOrderAdapterFactory.provideOrderAdapter(activityModule));
    return instance;
  }

  /**
   * Sets only a fresh map presenter.
   */
  private MapFragment injectMapFragment(MapFragment instance) {
    MapFragment_MembersInjector.injectMPresenter(instance, getMapMvpPresenterOfMapMvpView());
    return instance;
  }

  /**
   * Collects the two required dependencies. The setters may be called in any order or more than
   * once, and the last value given wins.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks both dependencies before constructing. For example, calling build() after only
     * activityModule(...) throws IllegalStateException naming ApplicationComponent's canonical
     * class name.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(activityModule, applicationComponent);
    }

    /**
     * Null is rejected here with NullPointerException. So build() reports a missing module only
     * when this setter was never called.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same null rejection as the module setter; returns this Builder for chaining.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts the application component to the Provider interface, so presenter factories can take
   * the DataManager like any other dependency. It keeps no cached value.
   */
  private static class DataManagerProvider implements Provider<DataManager> {
    private final ApplicationComponent applicationComponent;

    DataManagerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Each call goes back to the application component, so a presenter built through initialize
     * gets whatever getDataManager returns at that moment. A null answer raises
     * NullPointerException with the stated message.
     */
    @Override
    public DataManager get() {
      return Preconditions.checkNotNull(
          applicationComponent.getDataManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
