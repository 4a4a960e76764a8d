/*
 * Carries the six fields of a happiness-centre message. All six are set once in the constructor
 * and exposed only through getters, so an instance can't change after it is built. There are no
 * @SerializedName annotations, so if Gson serialises it, the keys are the Java field names as
 * written.
 */
package com.dorbera.homeservice.data.network.models;

/**
 * A message to the happiness centre. reason is the label of the chosen topic.
 */
public class HappinessCenterModel {

    private String name;

    private String email;

    private String mobile;

    private String message;

    private String reason;

    private String language;

    public HappinessCenterModel(String name, String email, String mobile, String message, String reason, String language) {
        this.name = name;
        this.email = email;
        this.mobile = mobile;
        this.message = message;
        this.reason = reason;
        this.language = language;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMessage() {
        return message;
    }

    public String getReason() {
        return reason;
    }

    public String getLanguage() {
        return language;
    }
}
