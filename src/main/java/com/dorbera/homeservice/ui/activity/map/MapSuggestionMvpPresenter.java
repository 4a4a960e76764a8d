/*
 * Presenter operations: fetch suggestions for typed input, and details for a chosen place id.
 */
package com.dorbera.homeservice.ui.activity.map;

import com.dorbera.homeservice.ui.base.MvpPresenter;

public interface MapSuggestionMvpPresenter<V extends MapSuggestionMvpView> extends MvpPresenter<V> {
    void onMapSuggestionData(String input, String key, String location);

    void onMapPlacenData(String placeId, String key);
}
