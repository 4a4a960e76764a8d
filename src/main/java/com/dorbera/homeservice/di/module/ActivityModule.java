/*
 * Supplies the per-activity objects of the Dagger graph, all tied to the single AppCompatActivity
 * given to the constructor. The infrastructure bindings hand out that activity as a qualified
 * Context and as itself, plus a fresh CompositeDisposable and an AppSchedulerProvider. The adapter
 * bindings build each list adapter over empty data, either a new list or a freshly constructed
 * response model, rather than over loaded results. The presenter bindings take the concrete
 * presenter from the graph and return it under its Mvp interface type. The matching factory
 * classes call these methods and reject a null result.
 */
package com.dorbera.homeservice.di.module;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.dorbera.homeservice.adapters.CartAdapter;
import com.dorbera.homeservice.adapters.CategoriesAdapter;
import com.dorbera.homeservice.adapters.CountryCodeAdapter;
import com.dorbera.homeservice.adapters.CurrencyAdapter;
import com.dorbera.homeservice.adapters.FAQsAdapter;
import com.dorbera.homeservice.adapters.OffersAdapter;
import com.dorbera.homeservice.adapters.OrderAdapter;
import com.dorbera.homeservice.adapters.OrderDetailsAdapter;
import com.dorbera.homeservice.adapters.PhotoGallaryAdapter;
import com.dorbera.homeservice.adapters.PricingAdapter;
import com.dorbera.homeservice.adapters.ScheduleTimeAdapter;
import com.dorbera.homeservice.adapters.ServiceAdapter;
import com.dorbera.homeservice.adapters.ServiceDetailsAdapter;
import com.dorbera.homeservice.adapters.ServiceProviderAdapter;
import com.dorbera.homeservice.adapters.SlideViewAdapter;
import com.dorbera.homeservice.custom.ViewDialog;
import com.dorbera.homeservice.data.network.models.CategoriesResponse;
import com.dorbera.homeservice.data.network.models.CountryCode;
import com.dorbera.homeservice.data.network.models.CurrencyModel;
import com.dorbera.homeservice.data.network.models.FaqsResponse;
import com.dorbera.homeservice.data.network.models.OffersResponse;
import com.dorbera.homeservice.data.network.models.OrderDetailsResponse;
import com.dorbera.homeservice.data.network.models.OrderResponse;
import com.dorbera.homeservice.data.network.models.PriceResponse;
import com.dorbera.homeservice.data.network.models.ProductGalaryResponse;
import com.dorbera.homeservice.data.network.models.ServiceProviderResponse;
import com.dorbera.homeservice.data.network.models.ServiceResponse;
import com.dorbera.homeservice.data.network.models.SlideViewResponse;
import com.dorbera.homeservice.di.ActivityContext;
import com.dorbera.homeservice.di.PerActivity;
import com.dorbera.homeservice.ui.activity.aboutus.AboutUsMvpPresenter;
import com.dorbera.homeservice.ui.activity.aboutus.AboutUsMvpView;
import com.dorbera.homeservice.ui.activity.aboutus.AboutUsPresenter;
import com.dorbera.homeservice.ui.activity.account.AccountMvpPresenter;
import com.dorbera.homeservice.ui.activity.account.AccountMvpView;
import com.dorbera.homeservice.ui.activity.account.AccountPresenter;
import com.dorbera.homeservice.ui.activity.auth.AuthMvpPresenter;
import com.dorbera.homeservice.ui.activity.auth.AuthMvpView;
import com.dorbera.homeservice.ui.activity.auth.AuthPresenter;
import com.dorbera.homeservice.ui.activity.country.CountryCodeMvpPresenter;
import com.dorbera.homeservice.ui.activity.country.CountryCodeMvpView;
import com.dorbera.homeservice.ui.activity.country.CountryCodePrsenter;
import com.dorbera.homeservice.ui.activity.currency.CurrencyMvpPresenter;
import com.dorbera.homeservice.ui.activity.currency.CurrencyMvpView;
import com.dorbera.homeservice.ui.activity.currency.CurrencyPresenter;
import com.dorbera.homeservice.ui.activity.faqs.FaqsMvpPresenter;
import com.dorbera.homeservice.ui.activity.faqs.FaqsMvpView;
import com.dorbera.homeservice.ui.activity.faqs.FaqsPresenter;
import com.dorbera.homeservice.ui.activity.happiness.HappinessCenterMvpPresenter;
import com.dorbera.homeservice.ui.activity.happiness.HappinessCenterMvpView;
import com.dorbera.homeservice.ui.activity.happiness.HappinessCenterPresenter;
import com.dorbera.homeservice.ui.activity.main.MainMvpPresenter;
import com.dorbera.homeservice.ui.activity.main.MainMvpView;
import com.dorbera.homeservice.ui.activity.main.MainPresenter;
import com.dorbera.homeservice.ui.activity.map.MapSuggestionMvpPresenter;
import com.dorbera.homeservice.ui.activity.map.MapSuggestionMvpView;
import com.dorbera.homeservice.ui.activity.map.MapSuggestionPresenter;
import com.dorbera.homeservice.ui.activity.order.OrderDetailsMvpPresenter;
import com.dorbera.homeservice.ui.activity.order.OrderDetailsMvpView;
import com.dorbera.homeservice.ui.activity.order.OrderDetailsPresenter;
import com.dorbera.homeservice.ui.activity.productGalary.ProductGalaryMvpPresenter;
import com.dorbera.homeservice.ui.activity.productGalary.ProductGalaryMvpView;
import com.dorbera.homeservice.ui.activity.productGalary.ProductGalaryPresenter;
import com.dorbera.homeservice.ui.activity.schedule.ScheduleMvpPresenter;
import com.dorbera.homeservice.ui.activity.schedule.ScheduleMvpView;
import com.dorbera.homeservice.ui.activity.schedule.SchedulePresenter;
import com.dorbera.homeservice.ui.activity.serviceCategory.ServiceCategoryMpvPresenter;
import com.dorbera.homeservice.ui.activity.serviceCategory.ServiceCategoryMvpView;
import com.dorbera.homeservice.ui.activity.serviceCategory.ServiceCategoryPresenter;
import com.dorbera.homeservice.ui.activity.serviceDetails.ServiceDetailsMvpPresenter;
import com.dorbera.homeservice.ui.activity.serviceDetails.ServiceDetailsMvpView;
import com.dorbera.homeservice.ui.activity.serviceDetails.ServiceDetailsPresenter;
import com.dorbera.homeservice.ui.activity.servicePrice.PriceProductMvpPresenter;
import com.dorbera.homeservice.ui.activity.servicePrice.PriceProductMvpView;
import com.dorbera.homeservice.ui.activity.servicePrice.PriceProductPresenter;
import com.dorbera.homeservice.ui.activity.serviceProvider.ServiceProviderMvpPresenter;
import com.dorbera.homeservice.ui.activity.serviceProvider.ServiceProviderMvpView;
import com.dorbera.homeservice.ui.activity.serviceProvider.ServiceProviderPresenter;
import com.dorbera.homeservice.ui.activity.slideView.SlideViewMvpPresenter;
import com.dorbera.homeservice.ui.activity.slideView.SlideViewMvpView;
import com.dorbera.homeservice.ui.activity.slideView.SlideViewPresenter;
import com.dorbera.homeservice.ui.activity.splash.SplashMvpPresenter;
import com.dorbera.homeservice.ui.activity.splash.SplashMvpView;
import com.dorbera.homeservice.ui.activity.splash.SplashPresenter;
import com.dorbera.homeservice.ui.fragment.login.LoginMvpPresenter;
import com.dorbera.homeservice.ui.fragment.login.LoginMvpView;
import com.dorbera.homeservice.ui.fragment.login.LoginPresenter;
import com.dorbera.homeservice.ui.fragment.map.MapMvpPresenter;
import com.dorbera.homeservice.ui.fragment.map.MapMvpView;
import com.dorbera.homeservice.ui.fragment.map.MapPresenter;
import com.dorbera.homeservice.ui.fragment.offers.OffersMvpPresenter;
import com.dorbera.homeservice.ui.fragment.offers.OffersMvpView;
import com.dorbera.homeservice.ui.fragment.offers.OffersPresenter;
import com.dorbera.homeservice.ui.fragment.order.OrderMvpPresenter;
import com.dorbera.homeservice.ui.fragment.order.OrderMvpView;
import com.dorbera.homeservice.ui.fragment.order.OrderPresenter;
import com.dorbera.homeservice.ui.fragment.service.ServiceMvpPresenter;
import com.dorbera.homeservice.ui.fragment.service.ServiceMvpView;
import com.dorbera.homeservice.ui.fragment.service.ServicePresenter;
import com.dorbera.homeservice.utils.rx.AppSchedulerProvider;
import com.dorbera.homeservice.utils.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

@Module
public class ActivityModule {

    /**
     * Assigned only in the constructor and never replaced, so every Context, activity and adapter
     * this module hands out refers to the same activity object.
     */
    private AppCompatActivity mActivity;

    /**
     * The activity passed here becomes the Context for every adapter built below, so the module
     * belongs with the graph of that one activity.
     */
    public ActivityModule(AppCompatActivity activity) {
        this.mActivity = activity;
    }

    @Provides
    @ActivityContext
    Context provideContext() {
        return mActivity;
    }

    /**
     * Returns the same object as provideContext, typed as AppCompatActivity for injection points
     * that need activity-specific APIs rather than a plain Context.
     */
    @Provides
    AppCompatActivity provideActivity() {
        return mActivity;
    }

    /**
     * Unscoped and built fresh, so each injection point that asks gets its own empty
     * CompositeDisposable; two classes meant to share one cannot get it by injecting the type
     * twice.
     */
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

    /**
     * Binds the SchedulerProvider interface to AppSchedulerProvider, one new instance per request,
     * so changing the class here changes the schedulers for everything injected through this
     * module.
     */
    @Provides
    SchedulerProvider provideSchedulerProvider() {
        return new AppSchedulerProvider();
    }

    /**
     * Unlike the other adapters, CountryCodeAdapter receives no activity, only an empty list; each
     * request builds a new adapter, so a view and its presenter that inject it separately do not
     * share one.
     */
    @Provides
    CountryCodeAdapter provideCountryCodeAdapter() {
        return new CountryCodeAdapter(new ArrayList<>());
    }

    /**
     * The adapters from here on take the activity plus an empty starting container, either a new
     * ArrayList or a freshly constructed response model, not any loaded data.
     */
    @Provides
    ServiceDetailsAdapter provideServiceDetailsAdapter() {
        return new ServiceDetailsAdapter(mActivity, new ArrayList<>());
    }

    @Provides
    PhotoGallaryAdapter providePhotoGallaryAdapter() {
        return new PhotoGallaryAdapter(mActivity, new ProductGalaryResponse());
    }

    @Provides
    PricingAdapter providePricingAdapter() {
        // PricingAdapter is the only adapter given two containers, a fresh PriceResponse and an
        // empty list, alongside the activity.
        return new PricingAdapter(mActivity, new PriceResponse(), new ArrayList<>());
    }

    @Provides
    CartAdapter provideCartAdapter() {
        return new CartAdapter(mActivity, new ArrayList<>());
    }

    @Provides
    CategoriesAdapter provideCategoriesAdapter() {
        return new CategoriesAdapter(mActivity, new CategoriesResponse());
    }

    @Provides
    ServiceAdapter provideServiceAdapter() {
        return new ServiceAdapter(mActivity, new ServiceResponse());
    }

    @Provides
    ScheduleTimeAdapter provideScheduleTimeAdapter() {
        return new ScheduleTimeAdapter(mActivity, new ArrayList<>());
    }

    @Provides
    OrderAdapter  provideOrderAdapter() {
        return new OrderAdapter(mActivity, new OrderResponse());
    }

    @Provides
    OffersAdapter provideOffersAdapter() {
        return new OffersAdapter(mActivity, new OffersResponse());
    }

    @Provides
    OrderDetailsAdapter provideOrderDetailsAdapter() {
        // This adapter gets the result of getData() on a fresh OrderDetailsResponse rather than
        // the response object itself, so it starts with whatever that getter returns on an
        // unfilled response.
        return new OrderDetailsAdapter(mActivity, new
                OrderDetailsResponse().getData());
    }

    @Provides
    FAQsAdapter provideFaqsAdapter() {
        return new FAQsAdapter(mActivity, new FaqsResponse());
    }

    @Provides
    ServiceProviderAdapter provideServiceProviderAdapter() {
        return new ServiceProviderAdapter(mActivity, new ServiceProviderResponse());
    }

    @Provides
    SlideViewAdapter provideSlideViewAdapter() {
        return new SlideViewAdapter(mActivity, new SlideViewResponse());
    }

    @Provides
    CurrencyAdapter provideCurrencyAdapter() {
        return new CurrencyAdapter(mActivity, new CurrencyModel());
    }

    /**
     * ViewDialog and CountryCode are likewise unscoped and built with no arguments, so each
     * injection receives its own new object.
     */
    @Provides
    ViewDialog provideViewDialog() {
        return new ViewDialog();
    }

    @Provides
    CountryCode provideCountryCode() {
        return new CountryCode();
    }

    /* --------- Activities --------*/

    @PerActivity
    @Provides
    SplashMvpPresenter<SplashMvpView> provideSplashPresenter(
            SplashPresenter<SplashMvpView> presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    AuthMvpPresenter<AuthMvpView> provideAuthPresenter(
            AuthPresenter<AuthMvpView> presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    CountryCodeMvpPresenter<CountryCodeMvpView> provideCountryCodePresenter(
            CountryCodePrsenter<CountryCodeMvpView> prsenter) {
        return prsenter;
    }

    @PerActivity
    @Provides
    MainMvpPresenter<MainMvpView> provideMainPresenter(
            MainPresenter<MainMvpView> presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    ScheduleMvpPresenter<ScheduleMvpView> provideSchedulePresenter(
            SchedulePresenter<ScheduleMvpView> presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    ServiceCategoryMpvPresenter<ServiceCategoryMvpView> provideServiceCategoryMpvPresenter(
            ServiceCategoryPresenter<ServiceCategoryMvpView> presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    ServiceDetailsMvpPresenter<ServiceDetailsMvpView> provideServiceDetailsPresenter(
            ServiceDetailsPresenter<ServiceDetailsMvpView> presenter) {
        return presenter;
    }

    @Provides
    ProductGalaryMvpPresenter<ProductGalaryMvpView> provideProductGalaryMvpPresenter(
            ProductGalaryPresenter<ProductGalaryMvpView> presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    PriceProductMvpPresenter<PriceProductMvpView> providePriceProductPresenter(
            PriceProductPresenter<PriceProductMvpView> presenter) {
        return presenter;
    }

    @Provides
    MapSuggestionMvpPresenter<MapSuggestionMvpView> provideMapSuggestionMvpPresenter(
            MapSuggestionPresenter<MapSuggestionMvpView> presenter) {
        return presenter;
    }

    @Provides
    HappinessCenterMvpPresenter<HappinessCenterMvpView> provideHappinessCenterMvpPresenter(
            HappinessCenterPresenter<HappinessCenterMvpView> presenter) {
        return presenter;
    }

    @Provides
    FaqsMvpPresenter<FaqsMvpView> provideFaqsMvpPresenter(
            FaqsPresenter<FaqsMvpView> presenter) {
        return presenter;
    }

    @Provides
    ServiceProviderMvpPresenter<ServiceProviderMvpView> provideServiceProviderMvpPresenter(
            ServiceProviderPresenter<ServiceProviderMvpView> presenter) {
        return presenter;
    }

    @Provides
    SlideViewMvpPresenter<SlideViewMvpView> provideSlideViewMvpPresenter(
            SlideViewPresenter<SlideViewMvpView> presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    AccountMvpPresenter<AccountMvpView> provideAccountPresenter(
            AccountPresenter<AccountMvpView> presenter) {
        return presenter;
    }

    @Provides
    CurrencyMvpPresenter<CurrencyMvpView> provideCurrencyMvpPresenter(
            CurrencyPresenter<CurrencyMvpView> presenter) {
        return presenter;
    }

    @Provides
    AboutUsMvpPresenter<AboutUsMvpView> provideAboutUsMvpPresenter(
            AboutUsPresenter<AboutUsMvpView> presenter) {
        return presenter;
    }

    /* --------- Fragments --------*/
    @Provides
    LoginMvpPresenter<LoginMvpView> provideLoginMvpPresenter(
            LoginPresenter<LoginMvpView> presenter) {
        // Fragment presenters are bound in this activity module with the same interface-to-class
        // mapping as the activity presenters, and with no @PerActivity marker.
        return presenter;
    }

    @Provides
    MapMvpPresenter<MapMvpView> provideMapMvpPresenter(
            MapPresenter<MapMvpView> presenter) {
        return presenter;
    }

    @Provides
    ServiceMvpPresenter<ServiceMvpView> provideServiceMvpPresenter(
            ServicePresenter<ServiceMvpView> presenter) {
        return presenter;
    }

    @Provides
    OffersMvpPresenter<OffersMvpView> provideOffersMvpPresenter(
            OffersPresenter<OffersMvpView> presenter) {
        return presenter;
    }

    @Provides
    OrderMvpPresenter<OrderMvpView> provideOrderMvpPresenter(
            OrderPresenter<OrderMvpView> presenter) {
        return presenter;
    }

    /**
     * OrderDetailsMvpPresenter comes from the ui.activity.order package, while the other bindings
     * in this group come from ui.fragment packages.
     */
    @Provides
    OrderDetailsMvpPresenter<OrderDetailsMvpView> provideOrderDetailsMvpPresenter(
            OrderDetailsPresenter<OrderDetailsMvpView> presenter) {
        return presenter;
    }
}
