/*
 * Dagger component that fills the @Inject fields of every activity and fragment listed here, with
 * a generated body for each inject overload. Each overload takes the concrete class, so a new
 * screen needs its own method here before it can call inject. Objects scoped @PerActivity are
 * shared within one component, while the DataManager comes from ApplicationComponent.
 */
package com.dorbera.homeservice.di.component;

import com.dorbera.homeservice.di.PerActivity;
import com.dorbera.homeservice.di.module.ActivityModule;
import com.dorbera.homeservice.ui.activity.aboutus.AboutUsActivity;
import com.dorbera.homeservice.ui.activity.account.AccountActivity;
import com.dorbera.homeservice.ui.activity.auth.AuthActivity;
import com.dorbera.homeservice.ui.activity.cart.CartActivity;
import com.dorbera.homeservice.ui.activity.country.CountryCodeActivity;
import com.dorbera.homeservice.ui.activity.currency.CurrencyActivity;
import com.dorbera.homeservice.ui.activity.faqs.FaqsActivity;
import com.dorbera.homeservice.ui.activity.happiness.HappinessCenterActivity;
import com.dorbera.homeservice.ui.activity.main.MainActivity;
import com.dorbera.homeservice.ui.activity.map.MapSuggestionActivity;
import com.dorbera.homeservice.ui.activity.order.OrderActivity;
import com.dorbera.homeservice.ui.activity.productGalary.ProductGalaryActivity;
import com.dorbera.homeservice.ui.activity.schedule.ScheduleActivity;
import com.dorbera.homeservice.ui.activity.serviceCategory.ServiceCategoryActivity;
import com.dorbera.homeservice.ui.activity.serviceDetails.ServiceDetailsActivity;
import com.dorbera.homeservice.ui.activity.servicePrice.PriceProductActivity;
import com.dorbera.homeservice.ui.activity.serviceProvider.ServiceProviderActivity;
import com.dorbera.homeservice.ui.activity.slideView.SlideViewActivity;
import com.dorbera.homeservice.ui.activity.splash.SplashActivity;
import com.dorbera.homeservice.ui.fragment.login.LoginFragment;
import com.dorbera.homeservice.ui.fragment.map.MapFragment;
import com.dorbera.homeservice.ui.fragment.offers.OffersFragment;
import com.dorbera.homeservice.ui.fragment.order.OrderFragment;
import com.dorbera.homeservice.ui.fragment.service.ServiceFragment;

import dagger.Component;

/**
 * Injects screens. Built once per activity by BaseActivity, from that activity's ActivityModule
 * and the application's ApplicationComponent; fragments use the component of their host activity.
 * The implementation is DaggerActivityComponent.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Overloads are chosen by the argument's static type, and no overload takes BaseActivity, so
     * inject must be called from the concrete screen class.
     */
    void inject(MainActivity activity);

    void inject(SplashActivity activity);

    /**
     * Injection must finish before the presenter is used, which is why the screens call inject
     * after setContentView and before onAttach.
     */
    void inject(AuthActivity activity);

    /**
     * Fills both the presenter and the CountryCodeAdapter that setUp attaches to the list before
     * the presenter fills it.
     */
    void inject(CountryCodeActivity activity);

    void inject(ServiceCategoryActivity activity);

    void inject(ServiceDetailsActivity activity);

    void inject(PriceProductActivity activity);

    void inject(AccountActivity activity);

    /**
     * The field here has the concrete MapSuggestionPresenter type, so the component must be able
     * to provide that class, not just an interface.
     */
    void inject(MapSuggestionActivity activity);

    void inject(CartActivity activity);

    void inject(OrderActivity activity);

    void inject(ScheduleActivity activity);

    void inject(FaqsActivity activity);

    void inject(AboutUsActivity activity);

    void inject(ServiceProviderActivity activity);

    void inject(SlideViewActivity activity);

    void inject(ProductGalaryActivity activity);

    void inject(HappinessCenterActivity activity);

    void inject(CurrencyActivity activity);

    void inject(LoginFragment fragment);

    void inject(ServiceFragment fragment);

    void inject(OffersFragment fragment);

    void inject(OrderFragment fragment);

    void inject(MapFragment fragment);
}
