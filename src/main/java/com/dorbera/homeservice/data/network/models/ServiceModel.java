package com.dorbera.homeservice.data.network.models;

/**
 * Request for the services and special offers of one category, filtered by the user's city and
 * country. serviceId is the category id.
 */
public class ServiceModel {

    private String city;

    private String country;

    private int serviceId;

    private String language;

    public ServiceModel(String city, String country, int serviceId, String language) {
        this.city = city;
        this.country = country;
        this.serviceId = serviceId;
        this.language = language;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getLanguage() {
        return language;
    }
}
