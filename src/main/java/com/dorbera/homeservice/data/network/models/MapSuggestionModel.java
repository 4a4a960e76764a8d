package com.dorbera.homeservice.data.network.models;

/**
 * A place search while the user types. location limits the results, e.g. "country:sa".
 */
public class MapSuggestionModel {

    private String input;

    private String key;

    private String location;

    public MapSuggestionModel(String input, String key, String location) {
        this.input = input;
        this.key = key;
        this.location = location;
    }

    public String getInput() {
        return input;
    }

    public String getKey() {
        return key;
    }

    public String getLocation() {
        return location;
    }
}
