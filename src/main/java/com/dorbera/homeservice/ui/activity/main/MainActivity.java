/*
 * Runs the home screen. A bottom navigation switches between four tab fragments that share one
 * container, a side drawer opens other screens or signs out, and the toolbar shows a cart badge.
 * onCreate injects dependencies, binds views, attaches the presenter and gets the cart view model,
 * then adds the tabs with only the service tab visible. Both navigation views report to the same
 * onNavigationItemSelected. It either starts another activity or hides the active fragment and
 * shows the chosen one, tracking it in active. A static reference lets other code reach the live
 * instance, for example to pick a tab through setBottomNavigationPosition.
 */
package com.dorbera.homeservice.ui.activity.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.dorbera.homeservice.R;
import com.dorbera.homeservice.custom.ViewDialog;
import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.data.db.model.ServiceCartModel;
import com.dorbera.homeservice.helper.SharedPreferenceHelper;
import com.dorbera.homeservice.ui.activity.aboutus.AboutUsActivity;
import com.dorbera.homeservice.ui.activity.account.AccountActivity;
import com.dorbera.homeservice.ui.activity.cart.CartActivity;
import com.dorbera.homeservice.ui.activity.cart.viewmodel.CartViewModel;
import com.dorbera.homeservice.ui.activity.currency.CurrencyActivity;
import com.dorbera.homeservice.ui.activity.faqs.FaqsActivity;
import com.dorbera.homeservice.ui.activity.happiness.HappinessCenterActivity;
import com.dorbera.homeservice.ui.activity.language.LanguageActivity;
import com.dorbera.homeservice.ui.activity.language.LanguagesActivity;
import com.dorbera.homeservice.ui.activity.productGalary.ProductGalaryActivity;
import com.dorbera.homeservice.ui.base.BaseActivity;
import com.dorbera.homeservice.ui.fragment.map.MapFragment;
import com.dorbera.homeservice.ui.fragment.offers.OffersFragment;
import com.dorbera.homeservice.ui.fragment.order.OrderFragment;
import com.dorbera.homeservice.ui.fragment.service.ServiceFragment;

import java.util.List;

import javax.inject.Inject;

public class MainActivity extends BaseActivity implements MainMvpView,
        BottomNavigationView.OnNavigationItemSelectedListener,
        NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned when ButterKnife.bind runs in onCreate; the binder's unbind sets these view fields
     * back to null.
     */
    BottomNavigationView bottomNavigation;
    NavigationView navigationView;
    FrameLayout container;
    Toolbar mToolbar;
    DrawerLayout drawerView;
    /**
     * Filled when getActivityComponent().inject(this) runs in onCreate, before anything below uses
     * it.
     */
    @Inject
    MainMvpPresenter<MainMvpView> mPresenter;
    TextView tvCart;
    ImageView imgBack;
    TextView toolbarTitle;
    RelativeLayout btnMenu;
    ImageView imgToolbarLogo;
    RelativeLayout btnCart;
    @Inject
    ViewDialog viewDialog;
    @Inject
    DataManager dataManager;

    /**
     * Each tab fragment is made once per activity and reused. Tabs switch by hide and show, so
     * each tab keeps its state instead of being rebuilt.
     */
    final Fragment serviceFragment = ServiceFragment.newInstance();
    final Fragment offersFragment = OffersFragment.newInstance();
    final Fragment orderFragment = OrderFragment.newInstance();
    final Fragment mapFragment = MapFragment.newInstance();
    final FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * Holds the tab now shown, so the next switch knows which fragment to hide. It starts as the
     * service tab, the only fragment onCreate leaves visible.
     */
    Fragment active = serviceFragment;
    private ActionBarDrawerToggle mDrawerToggle;
    private CartViewModel viewModel;//View Model Class

    /**
     * Set in onCreate and cleared when that activity is destroyed, so it refers to the most
     * recently created MainActivity that is still alive.
     */
    private static MainActivity mainActivity;
    /**
     * Service id and title passed to the map tab. They stay -1 and null until
     * setBottomNavigationPosition sets them.
     */
    private int serviceId = -1;
    private String title;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    /**
     * Returns null if no MainActivity is alive.
     */
    public static MainActivity getInstance() {
        if (mainActivity != null)
            return mainActivity;
        else
            return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Set before injection and binding, so getInstance returns this activity from here on,
        // even before set up has finished.
        mainActivity = this;
        // Injection has to come before onAttach below, which uses mPresenter.
        getActivityComponent().inject(this);
        // Views have to be bound before setUp, which uses drawerView, navigationView,
        // bottomNavigation and tvCart.
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        // The view model is fetched before setUp because getServiceFromDB inside it reads
        // viewModel.
        viewModel = ViewModelProviders.of(this).get(CartViewModel.class);//initialize View Model class
        setUp();

        // Tabs that Android restored with the saved state are dropped before they make their
        // views, so only the tabs added below are shown.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            // commitNow applies each removal at once, so the old tabs are gone before the new ones
            // below are added.
            getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        }

        // Tabs are added with tags "4" down to "1", map first and service last. Each of the other
        // tabs is hidden in the same transaction it is added in, so all four sit in the container
        // but only the service tab shows.
        getSupportFragmentManager().beginTransaction().add(R.id.container, mapFragment, "4")
                .hide(mapFragment).commit();

        getSupportFragmentManager().beginTransaction().add(R.id.container, orderFragment, "3")
                .hide(orderFragment).commit();

        getSupportFragmentManager().beginTransaction().add(R.id.container, offersFragment, "2")
                .hide(offersFragment).commit();

        // Left visible, matching the starting value of active.
        getSupportFragmentManager().beginTransaction().add(R.id.container, serviceFragment, "1").commit();

    }

    @Override
    protected void setUp() {
        // Starts watching the cart table so the badge shows saved items from the first update on.
        getServiceFromDB();

        // The toggle links the toolbar's menu icon to the drawer. The two strings describe the
        // open and close actions for accessibility.
        mDrawerToggle = new ActionBarDrawerToggle(this, drawerView,
                mToolbar, R.string.open_drawer,
                R.string.close_drawer) {

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // Hides the keyboard when the drawer opens so it does not cover the menu.
                hideKeyboard();
            }

            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }
        };
        mDrawerToggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.appColor));
        // The listener lets the toggle animate its icon as the drawer slides. syncState then sets
        // the icon to match the drawer's current open or closed state.
        drawerView.addDrawerListener(mDrawerToggle);
        mDrawerToggle.syncState();

        // Both navigation views use this activity as their listener, so one switch handles drawer
        // items and bottom tabs alike.
        navigationView.setNavigationItemSelectedListener(this);
        bottomNavigation.setOnNavigationItemSelectedListener(this);
        // A null tint list shows menu icons in their own colors instead of tinting them.
        navigationView.setItemIconTintList(null);
    }

    @Override
    public void openNavigationDrawer() {

    }

    @Override
    public void closeNavigationDrawer() {
        drawerView.closeDrawer(Gravity.START);
    }

    @Override
    public void lockDrawer() {
        // The null check covers calls made before the views are bound or after they are cleared.
        if (drawerView != null)
            drawerView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void unlockDrawer() {
        if (drawerView != null)
            drawerView.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.nav_item_account:
                closeNavigationDrawer();
                startActivity(AccountActivity.getStartIntent(MainActivity.this));
                return true;

            case R.id.nav_item_happiness:
                closeNavigationDrawer();
                startActivity(HappinessCenterActivity.getStartIntent(MainActivity.this));
                return true;

            case R.id.nav_item_faq:
                closeNavigationDrawer();
                startActivity(FaqsActivity.getStartIntent(MainActivity.this));
                return true;

            case R.id.nav_item_currency:
                closeNavigationDrawer();
                startActivity(CurrencyActivity.getStartIntent(MainActivity.this));
                return true;

            case R.id.nav_item_language:
                closeNavigationDrawer();
                startActivity(LanguagesActivity.getStartIntent(MainActivity.this));
                // finish takes MainActivity off the back stack, so going back from the language
                // screen does not return here.
                finish();
                return true;

            case R.id.navigation_service:
                mToolbar.setVisibility(View.VISIBLE);
                // Each tab case hides the current fragment and shows the chosen one in a single
                // transaction. It then updates active so the next switch hides the right fragment.
                fragmentManager.beginTransaction().hide(active).show(serviceFragment).commit();
                active = serviceFragment;
                return true;

            case R.id.navigation_offer:
                mToolbar.setVisibility(View.VISIBLE);
                // Offers is shown only when both a saved city and a saved country exist. Otherwise
                // a dialog asks the user to pick a location, and break leads to return false, so
                // the bottom selection stays on the previous tab.
                String strCity = SharedPreferenceHelper.getData(getContext(), SharedPreferenceHelper.MAP_LOCATION_TABLE, SharedPreferenceHelper.MAP_LOCATION_CITY);
                String strCountry = SharedPreferenceHelper.getData(getContext(), SharedPreferenceHelper.MAP_LOCATION_TABLE, SharedPreferenceHelper.MAP_LOCATION_COUNTRY);
                if (strCity != null && strCountry != null) {
                    fragmentManager.beginTransaction().hide(active).show(offersFragment).commit();
                    active = offersFragment;
                    return true;
                } else {
                    viewDialog.showDialog(MainActivity.this, getString(R.string.select_your_location), 0, "");
                }
                break;

            case R.id.navigation_order:
                mToolbar.setVisibility(View.VISIBLE);
                fragmentManager.beginTransaction().hide(active).show(orderFragment).commit();
                active = orderFragment;
                return true;
            case R.id.navigation_map:
                // Switches only when MapFragment.getInstance() is not null. It then hides the
                // toolbar and passes the service id and title last given to
                // setBottomNavigationPosition. It returns true in both cases.
                if (MapFragment.getInstance() != null){
                    mToolbar.setVisibility(View.GONE);
                    fragmentManager.beginTransaction().hide(active).show(mapFragment).commit();
                    active = mapFragment;
                    MapFragment.getInstance().setData(serviceId,title);
                }
                return true;

            case R.id.nav_item_about_us:
                closeNavigationDrawer();
                startActivity(AboutUsActivity.getStartIntent(MainActivity.this));
                return true;

            case R.id.nav_item_photo_gallary:
                startActivity(ProductGalaryActivity.getStartIntent(MainActivity.this));
                return true;

            case R.id.sign_out:
                signOut();
                closeNavigationDrawer();
                return true;
        }
        return false;
    }

    /**
     * Asks for confirmation in a yes/no dialog; only the yes button does anything.
     */
    private void signOut() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.signout))
                .setMessage(getString(R.string.sign_out_prompt))
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        dataManager.getCurrentUserLoggedInMode();
                        // Marks the user as logged out, empties the cart table, opens
                        // LanguageActivity and finishes this screen, but only when
                        // SharedPreferenceHelper.logout returns true.
                        if (SharedPreferenceHelper.logout(MainActivity.this)) {
                            dataManager.setUserAsLoggedOut();
                            viewModel.deleteAll();
                            startActivity(LanguageActivity.getStartIntent(MainActivity.this));
                            finish();
                        }
                        onResume();
                    }
                })
                .setNegativeButton(R.string.no, null)
                .setIcon(android.R.drawable.ic_dialog_alert).show();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Unlocks the drawer each time the activity comes to the front, undoing any earlier
        // lockDrawer.
        if (drawerView != null)
            drawerView.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter before super.onDestroy so it no longer refers to this view.
        mPresenter.onDetach();
        // Clears the static reference only if it still points here. A newer MainActivity whose
        // onCreate already ran keeps its own reference.
        if (mainActivity == this) {
            mainActivity = null;
        }
        super.onDestroy();
    }
    private void getServiceFromDB() {
        // With this activity as owner, LiveData sends updates only while the activity is at least
        // started and removes the observer when it is destroyed.
        viewModel.getAllService().observe(this, new Observer<List<ServiceCartModel>>() {
            @Override
            public void onChanged(List<ServiceCartModel> serviceModels) {
                // For example, three saved services show "3" on the badge, and an empty list hides
                // the badge.
                if (serviceModels.size() == 0) {
                    tvCart.setVisibility(View.GONE);
                } else {
                    tvCart.setVisibility(View.VISIBLE);
                    tvCart.setText(String.valueOf(serviceModels.size()));
                }
            }
        });
    }

    /**
     * Called by the cart button's click listener that the view binder attached.
     */
    public void onViewClicked() {
        startActivity(CartActivity.getStartIntent(MainActivity.this));
    }

    public void setBottomNavigationPosition(int id, int serviceId, String title) {
        // The id and title are stored before the selection changes, because setSelectedItemId
        // calls onNavigationItemSelected, and the map case reads them there. For example, passing
        // R.id.navigation_map, 5 and a title shows the map tab and hands it 5 and that title.
        this.serviceId = serviceId;
        this.title = title;
        bottomNavigation.setSelectedItemId(id);
    }
}
