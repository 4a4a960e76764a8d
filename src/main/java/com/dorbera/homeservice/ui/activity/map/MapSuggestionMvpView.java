/*
 * View contract for the map suggestion screen. The presenter calls successSuggestionData and
 * successPlaceData with non-null responses on the UI scheduler, and the submit methods take the
 * same arguments as the presenter's two requests.
 */
package com.dorbera.homeservice.ui.activity.map;

import com.dorbera.homeservice.data.network.models.MapPlaceResponse;
import com.dorbera.homeservice.data.network.models.MapSuggestionResponse;
import com.dorbera.homeservice.ui.base.MvpView;

public interface MapSuggestionMvpView extends MvpView {
    void submitSuggestionData(String input, String key, String location);

    void successSuggestionData(MapSuggestionResponse mapSuggestionResponse);

    void submitPlaceData(String placeId, String key);

    void successPlaceData(MapPlaceResponse mapPlaceResponse);
}
