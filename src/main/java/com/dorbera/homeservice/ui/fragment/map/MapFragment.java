/*
 * Lets the user pick a location on a map and turns it into an address. The result is staged in a
 * temporary shared-preferences table, and on confirm it is copied to the saved location table
 * before moving to the next screen. onCreateView builds and connects a location client and
 * attaches the injected presenter; setUp wires clicks, builds the location request and asks for
 * fine location permission, and a grant starts the map view and a GPS settings check. Once
 * connected, onConnected takes either the staged point (when the selected flag is set) or a device
 * location, and both paths end in setMapLocation, which shows the staged address or asks the
 * presenter to geocode, with the answer landing in successToAdmit. When the map is ready with a
 * known latLng, each camera stop geocodes the centre again through getAddress.
 */
package com.dorbera.homeservice.ui.fragment.map;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.dorbera.homeservice.R;
import com.dorbera.homeservice.di.component.ActivityComponent;
import com.dorbera.homeservice.helper.SharedPreferenceHelper;
import com.dorbera.homeservice.ui.activity.main.MainActivity;
import com.dorbera.homeservice.ui.activity.map.MapSuggestionActivity;
import com.dorbera.homeservice.ui.activity.serviceCategory.ServiceCategoryActivity;
import com.dorbera.homeservice.ui.base.BaseFragment;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import butterknife.BindView;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MapFragment extends BaseFragment implements MapMvpView, View.OnClickListener, GoogleMap.OnMarkerDragListener
        , OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * Request code passed to startResolutionForResult in isGpsEnable, so the settings dialog's
     * result reaches the host activity tagged with it.
     */
    public static int REQUEST_CHECK_SETTINGS = 199;
    /**
     * Rebuilt on every onCreateView, connected there and again in onResume when idle, and
     * disconnected in onPause; successToAdmit drops results while it is not connected.
     */
    private GoogleApiClient googleApiClient;
    /**
     * The point the map centres on, set by onConnected from the staged preferences or by
     * onLocationChanged; onMapReady only moves the camera and starts address lookups when it is
     * non-null.
     */
    private LatLng latLng;
    private LocationManager mlocationManager;
    private GoogleMap googleMap;
    private Location lastLocation;

    @Inject
    MapMvpPresenter<MapMvpView> mPresenter;
    /**
     * Set by successToAdmit to "country:" plus the address's country code, so for code FR it holds
     * "country:FR"; it stays null until the first presenter geocode succeeds, and until then
     * tapping the location label does nothing.
     */
    private String country;
    private LocationRequest locationRequest;
    /**
     * Values are in milliseconds (2 * 1000 = 2000 ms); the fastest interval may not exceed the
     * normal one. SMALLEST_DISPLACEMENT is in metres, as setSmallestDisplacement expects.
     */
    private long UPDATE_INTERVAL = 2 * 1000;
    private long FASTEST_INTERVAL = 2 * 1000;
    private long SMALLEST_DISPLACEMENT = 30;
    private LocationManager locationManager;

    /**
     * Set in onCreateView to the fragment whose view was created most recently, and cleared when
     * that view is destroyed.
     */
    private static MapFragment mapFragment;
    /**
     * The camera's address lookups, disposed with the view.
     */
    private final CompositeDisposable geocodeDisposable = new CompositeDisposable();
    @BindView(R.id.mapview)
    MapView mapview;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_current_location)
    TextView tvCurrentLocation;
    @BindView(R.id.view_current_location)
    View viewCurrentLocation;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    FusedLocationProviderClient fusedLocationProviderClient;


    /**
     * Filled by setData; on confirm the sign of id picks the next screen, and title is only sent
     * along when id is positive.
     */
    private int id;
    private String title;

    /**
     * Returns the fragment whose view was created last, or null if no map view is alive.
     */
    public static MapFragment getInstance() {

        if (mapFragment != null) {
            return mapFragment;
        } else {
            return null;
        }
    }


    /**
     * The arguments bundle is left empty; id and title do not travel in it and must be given
     * through setData.
     */
    public static MapFragment newInstance() {
        MapFragment fragment = new MapFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * With no call here id stays 0, so confirm switches the main screen to the offer tab.
     */
    public void setData(int id, String title) {
        this.id = id;
        this.title = title;
    }

    /**
     * When no activity component is available, neither injection nor setUp runs, so no click
     * listeners, location request or permission check are set up and mPresenter stays null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        buildGoogleApiClient();
        View view = inflater.inflate(R.layout.fragment_map, container, false);
        ActivityComponent component = getActivityComponent();
        // Registered before injection so getInstance can reach this fragment as soon as its view
        // exists; onDestroyView clears it again.
        mapFragment = this;
        if (component != null) {
            component.inject(this);
            setUp(view);
            // Attached after setUp, because the presenter answers through successToAdmit, which
            // writes to tvLocation.
            mPresenter.onAttach(MapFragment.this);
        }
        return view;
    }

    @Override
    protected void setUp(View view) {

        // Only four views are looked up here; tvCurrentLocation and viewCurrentLocation are not
        // assigned by this method.
        this.mapview = view.findViewById(R.id.mapview);
        this.ivLocation = view.findViewById(R.id.iv_location);
        this.tvLocation = view.findViewById(R.id.tv_location);
        this.btnConfirm = view.findViewById(R.id.btn_confirm);


        tvLocation.setOnClickListener(this);
        ivLocation.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);


        // Built before the permission request, because the grant path passes it to the location
        // settings check and startLocationUpdates hands it to the fused provider.
        locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(UPDATE_INTERVAL)
                .setFastestInterval(FASTEST_INTERVAL)
                .setSmallestDisplacement(SMALLEST_DISPLACEMENT);

        // Runs last, since the grant callback needs mapview and locationRequest already in place.
        requestSinglePermission();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_location:
                // Without a country from a previous geocode there is nothing to pass to the
                // suggestion screen, so the tap is ignored.
                if (country != null) {
                    Intent intent = new Intent(getContext(), MapSuggestionActivity.class);
                    intent.putExtra(getString(R.string.country_code), country);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_in_down);
                }
                break;
            case R.id.iv_location:
                // Re-centres on the device: getLocation either handles the last known fix at once
                // or waits for an update.
                getLocation();
                break;
            case R.id.btn_confirm:
                // Staged values are promoted only when both lat and lng are present. The staged
                // address, city and country are copied alongside them.
                if (SharedPreferenceHelper.checkData(getContext(), SharedPreferenceHelper.MAP_TEMPORARY_LOCATION_TABLE,
                        SharedPreferenceHelper.MAP_LOCATION_LAT) &&
                        SharedPreferenceHelper.checkData(getContext(), SharedPreferenceHelper.MAP_TEMPORARY_LOCATION_TABLE,
                                SharedPreferenceHelper.MAP_LOCATION_LNG)) {
                    SharedPreferenceHelper.setData(getContext(), SharedPreferenceHelper.MAP_LOCATION_TABLE, SharedPreferenceHelper.MAP_LOCATION_ADDRESS,
                            SharedPreferenceHelper.getData(getContext(), SharedPreferenceHelper.MAP_TEMPORARY_LOCATION_TABLE,
                                    SharedPreferenceHelper.MAP_LOCATION_ADDRESS));
                    SharedPreferenceHelper.setData(getContext(), SharedPreferenceHelper.MAP_LOCATION_TABLE, SharedPreferenceHelper.MAP_LOCATION_LAT,
                            SharedPreferenceHelper.getData(getContext(), SharedPreferenceHelper.MAP_TEMPORARY_LOCATION_TABLE,
                                    SharedPreferenceHelper.MAP_LOCATION_LAT));
                    SharedPreferenceHelper.setData(getContext(), SharedPreferenceHelper.MAP_LOCATION_TABLE, SharedPreferenceHelper.MAP_LOCATION_LNG,
                            SharedPreferenceHelper.getData(getContext(), SharedPreferenceHelper.MAP_TEMPORARY_LOCATION_TABLE,
                                    SharedPreferenceHelper.MAP_LOCATION_LNG));
                    SharedPreferenceHelper.setData(getContext(), SharedPreferenceHelper.MAP_LOCATION_TABLE, SharedPreferenceHelper.MAP_LOCATION_CITY,
                            SharedPreferenceHelper.getData(getContext(), SharedPreferenceHelper.MAP_TEMPORARY_LOCATION_TABLE,
                                    SharedPreferenceHelper.MAP_LOCATION_CITY));
                    SharedPreferenceHelper.setData(getContext(), SharedPreferenceHelper.MAP_LOCATION_TABLE, SharedPreferenceHelper.MAP_LOCATION_COUNTRY,
                            SharedPreferenceHelper.getData(getContext(), SharedPreferenceHelper.MAP_TEMPORARY_LOCATION_TABLE,
                                    SharedPreferenceHelper.MAP_LOCATION_COUNTRY));
                }
                // Runs whether or not the staged values were promoted. A positive id, say 3, opens
                // the service category screen with id 3 and the title and finishes the host
                // activity; 0 switches the main bottom navigation to the offer tab; a negative id
                // switches it to the service tab, passing 0.
                if (id > 0) {
                    startActivity(ServiceCategoryActivity.getStartIntent(getContext())
                            .putExtra("id",id)
                            .putExtra("title",title)
                    );
                    getActivity().finish();
                } else {
                    if (id == 0) {
                        // If no main activity instance is registered, confirm with a non-positive
                        // id does nothing beyond the promotion above.
                        if (MainActivity.getInstance() != null) {
                            MainActivity.getInstance().setBottomNavigationPosition(R.id.navigation_offer, id, "");
                        }
                    } else {
                        if (MainActivity.getInstance() != null) {
                            MainActivity.getInstance().setBottomNavigationPosition(R.id.navigation_service,0,"");
                        }
                    }
                }
                break;

        }

    }

    /**
     * Registers this fragment for both connection outcomes; connect returns at once and the result
     * arrives later in onConnected or onConnectionFailed.
     */
    protected synchronized void buildGoogleApiClient() {
        googleApiClient = new GoogleApiClient.Builder(getContext())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API).build();
        googleApiClient.connect();
    }

    private void requestSinglePermission() {
        // Asks only for fine location. The rationale callback continues the request without
        // showing any explanation of its own, and a denial is ignored, so the map view is never
        // started in that case.
        Dexter.withContext(getContext())
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        // The map view's lifecycle is driven by hand: onCreate with no saved
                        // state, onResume, then getMapAsync, which later calls onMapReady.
                        if (mapview != null) {
                            mapview.onCreate(null);
                            mapview.onResume();
                            mapview.getMapAsync(MapFragment.this);
                        }
                        mlocationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                        // The GPS check only runs after a grant, because it relies on the location
                        // request and shows a dialog over the activity.
                        isGpsEnable();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
                        token.continuePermissionRequest();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {

                    }
                }).check();
    }


    /**
     * Returns without requesting updates only when both fine and coarse permission are missing;
     * otherwise updates go to onLocationChanged, limited by the 2000 ms interval and 30 m
     * displacement.
     */
    private void startLocationUpdates() {


        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        LocationServices.FusedLocationApi.requestLocationUpdates(
                googleApiClient, locationRequest, this);
    }

    /**
     * Does nothing while the GPS provider is on. Otherwise it checks the settings against
     * locationRequest; a resolvable failure shows the system dialog with REQUEST_CHECK_SETTINGS,
     * while success, other failures and a failed dialog launch are all ignored.
     */
    private void isGpsEnable() {
        locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
            SettingsClient client = LocationServices.getSettingsClient(getActivity());
            Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());
            task.addOnSuccessListener(getActivity(), new OnSuccessListener<LocationSettingsResponse>() {
                @Override
                public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                }
            });
            task.addOnFailureListener(getActivity(), new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    if (e instanceof ResolvableApiException) {
                        try {
                            ResolvableApiException resolvableApiException = (ResolvableApiException) e;
                            resolvableApiException.startResolutionForResult(getActivity(), REQUEST_CHECK_SETTINGS);

                        } catch (IntentSender.SendIntentException sendIntentException) {

                        }
                    }
                }
            });
        }
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {

        MapsInitializer.initialize(getContext());
        this.googleMap = googleMap;

        // With no latLng yet, neither the camera nor the idle listener is set; a later
        // setMapLocation calls getMapAsync again, which re-runs this method with the point known.
        if (latLng != null) {
            // Zoom level 14 around the current point.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14));
            // Setting the listener again replaces the previous one, so repeated onMapReady calls
            // leave one active listener.
            googleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
                @Override
                public void onCameraIdle() {
                    LatLng center =
                            googleMap.getCameraPosition().target;
                    Location location = new Location("gps");
                    location.setLatitude(center.latitude);
                    location.setLongitude(center.longitude);
                    // Each time the camera stops, the centre is geocoded, and the label and staged
                    // city and country follow the visible map.
                    getAddress(center.latitude, center.longitude);
                }
            });
        }
    }

    @Override
    public void onMarkerDrag(Marker marker) {

    }

    @Override
    public void onMarkerDragStart(Marker marker) {

    }

    /**
     * Runs on every (re)connection, including the one after onResume, so the location is re-read
     * each time the fragment resumes.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Without any location permission nothing happens until a later connection after a grant.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return;
        }

        if (SharedPreferenceHelper.checkData(getContext(), SharedPreferenceHelper.MAP_LOCATION_SELECTED_TABLE
                , SharedPreferenceHelper.MAP_LOCATION_SELECTED_STATUS)) {
            // Double.parseDouble throws on a null or non-numeric stored value, so the staged lat
            // and lng must both be present whenever the selected flag is set.
            latLng = new LatLng(Double.parseDouble(SharedPreferenceHelper.getData(getContext(), SharedPreferenceHelper.MAP_TEMPORARY_LOCATION_TABLE
                    , SharedPreferenceHelper.MAP_LOCATION_LAT))
                    , Double.parseDouble(SharedPreferenceHelper.getData(getContext(), SharedPreferenceHelper.MAP_TEMPORARY_LOCATION_TABLE
                    , SharedPreferenceHelper.MAP_LOCATION_LNG)));
            // setMapLocation clears the selected flag table, so the staged point is used for only
            // one connection; the next one falls through to getLocation.
            setMapLocation(latLng);
        } else {
            getLocation();
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Geocoder.getFromLocation blocks, so it runs on the io scheduler and asks for at most one
     * result; the answer is shown on the main thread. This path updates the label and stages only
     * city and country, never lat or lng. On IOException the view is left unchanged.
     */
    private void getAddress(final double latitude, final double longitude) {
        final Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
        geocodeDisposable.add(Observable.fromCallable(new Callable<List<Address>>() {
            @Override
            public List<Address> call() throws IOException {
                return geocoder.getFromLocation(latitude, longitude, 1);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<Address>>() {
            @Override
            public void accept(List<Address> addresses) {
                if (addresses.size() > 0) {
                    String address = addresses.get(0).getAddressLine(0);
                    String city = addresses.get(0).getLocality();
                    String state = addresses.get(0).getAdminArea();
                    String country = addresses.get(0).getCountryName();
                    String postalCode = addresses.get(0).getPostalCode();
                    String knownName = addresses.get(0).getFeatureName();

                    tvLocation.setText(address);

                    SharedPreferenceHelper.setData(getContext(), SharedPreferenceHelper.MAP_TEMPORARY_LOCATION_TABLE,
                            SharedPreferenceHelper.MAP_LOCATION_CITY, city);

                    SharedPreferenceHelper.setData(getContext(), SharedPreferenceHelper.MAP_TEMPORARY_LOCATION_TABLE,
                            SharedPreferenceHelper.MAP_LOCATION_COUNTRY, country);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                e.printStackTrace();
            }
        }));
    }

    /**
     * Every update re-runs setMapLocation, so each one geocodes again through the presenter and
     * restarts the map view.
     */
    @Override
    public void onLocationChanged(Location location) {
        latLng = new LatLng(location.getLatitude(), location.getLongitude());
        setMapLocation(latLng);
    }

    /**
     * Updates are requested before reading the last fix, so a fix still arrives later when none is
     * cached; with a cached fix it is handled at once as an update and later updates follow as
     * well.
     */
    private void getLocation() {

        startLocationUpdates();
        lastLocation = LocationServices.FusedLocationApi
                .getLastLocation(googleApiClient);

        if (lastLocation == null) {
            startLocationUpdates();
        } else {
            onLocationChanged(lastLocation);
        }
    }


    /**
     * Both callers pass the latLng field, which onMapReady reads. When the selected flag is set,
     * the parameter is not used: the label shows the staged address and the flag table is cleared.
     * Otherwise the point goes to the presenter for geocoding. The map view is then restarted so
     * onMapReady animates to latLng.
     */
    public void setMapLocation(LatLng latlng) {


        if (SharedPreferenceHelper.checkData(getContext(), SharedPreferenceHelper.MAP_LOCATION_SELECTED_TABLE
                , SharedPreferenceHelper.MAP_LOCATION_SELECTED_STATUS)) {
            tvLocation.setText(SharedPreferenceHelper.getData(getContext(),
                    SharedPreferenceHelper.MAP_TEMPORARY_LOCATION_TABLE, SharedPreferenceHelper.MAP_LOCATION_ADDRESS));
            SharedPreferenceHelper.clearData(getContext(), SharedPreferenceHelper.MAP_LOCATION_SELECTED_TABLE);
        } else {
            submitData(getContext(), latlng);
        }

        if (mapview != null) {
            mapview.onCreate(null);
            mapview.onResume();
            mapview.getMapAsync(this);
        }
    }

    /**
     * The presenter geocodes on the calling thread and calls successToAdmit before this returns.
     */
    @Override
    public void submitData(Context context, LatLng latLng) {
        mPresenter.onViewGeoAddress(context, latLng);
    }

    /**
     * A result is dropped while the client is disconnected, and a null address, which the
     * presenter sends when no match is found, changes nothing.
     */
    @Override
    public void successToAdmit(Address address) {
        if (googleApiClient.isConnected()) {
            if (address != null) {
                this.country = "country:" + address.getCountryCode();
                tvLocation.setText(address.getAddressLine(0));

                SharedPreferenceHelper.setData(getContext(), SharedPreferenceHelper.MAP_TEMPORARY_LOCATION_TABLE,
                        SharedPreferenceHelper.MAP_LOCATION_ADDRESS, address.getAddressLine(0));

                // Lat and lng are taken from the geocoded address, not from the requested point,
                // so the staged values may differ slightly from where the camera or marker is.
                SharedPreferenceHelper.setData(getContext(), SharedPreferenceHelper.MAP_TEMPORARY_LOCATION_TABLE,
                        SharedPreferenceHelper.MAP_LOCATION_LAT, String.valueOf(address.getLatitude()));

                SharedPreferenceHelper.setData(getContext(), SharedPreferenceHelper.MAP_TEMPORARY_LOCATION_TABLE,
                        SharedPreferenceHelper.MAP_LOCATION_LNG, String.valueOf(address.getLongitude()));

            }
        }
    }

    /**
     * Geocodes the dropped marker position; the latLng field and the camera are left as they are.
     */
    @Override
    public void onMarkerDragEnd(Marker marker) {
        marker.setTitle(marker.getTitle());
        submitData(getContext(), marker.getPosition());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checking isConnecting as well avoids a second connect while the one started in
        // onCreateView is still pending.
        if (!googleApiClient.isConnected() && !googleApiClient.isConnecting()) {
            googleApiClient.connect();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // After disconnecting, successToAdmit ignores presenter results until onResume reconnects.
        if (googleApiClient.isConnected()) {
            googleApiClient.disconnect();
        }
    }


    /**
     * The presenter is detached first so that no view calls arrive after the views are torn down;
     * the map view and the address lookups are released with it.
     */
    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        geocodeDisposable.clear();
        if (mapview != null) {
            mapview.onDestroy();
        }
        // Cleared only if the static still points here, so a newer fragment whose view is already
        // created stays registered.
        if (mapFragment == this) {
            mapFragment = null;
        }
        super.onDestroyView();
    }
}
