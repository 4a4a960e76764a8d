package com.dorbera.homeservice.data.network.models;

/**
 * Request for the offers tab. An empty kind or category means no filter on it.
 */
public class OffersModel {

    private String language;

    private String kind;

    private String category;

    public OffersModel(String language, String kind, String category) {
        this.language = language;
        this.kind = kind;
        this.category = category;
    }

    public String getLanguage() {
        return language;
    }

    public String getKind() {
        return kind;
    }

    public String getCategory() {
        return category;
    }
}
