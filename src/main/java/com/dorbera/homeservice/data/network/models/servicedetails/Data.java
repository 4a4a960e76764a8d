/*
 * Gson model of one service in the details response. It holds scalar fields for the id, name,
 * description and two image addresses, plus a nested ServiceInfoes with the information lists, all
 * read through getters.
 */
package com.dorbera.homeservice.data.network.models.servicedetails;

import com.google.gson.annotations.SerializedName;

/**
 * The service shown on the details screen. Its id is the one the price list is asked for.
 */
public class Data {

    /**
     * A primitive int, so it reads 0 when the response carries no id.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("icon_path")
    private String iconPath;

    @SerializedName("bg_image_path")
    private String bgImagePath;

    /**
     * Starts as an empty ServiceInfoes, so a response without this key still gives callers empty
     * lists instead of null.
     */
    @SerializedName("service_infoes")
    private ServiceInfoes serviceInfoes = new ServiceInfoes();

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getBgImagePath() {
        return bgImagePath;
    }

    public ServiceInfoes getServiceInfoes() {
        return serviceInfoes;
    }
}
