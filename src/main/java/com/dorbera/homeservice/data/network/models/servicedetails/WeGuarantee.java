package com.dorbera.homeservice.data.network.models.servicedetails;

import com.google.gson.annotations.SerializedName;

/**
 * One line of a service information list. The name may be null, in which case the line has no
 * title.
 */
public class WeGuarantee {

    @SerializedName("name")
    private String name;

    @SerializedName("descriptions")
    private String descriptions;

    @SerializedName("icon_path")
    private String iconPath;

    public String getName() {
        return name;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public String getIconPath() {
        return iconPath;
    }
}
