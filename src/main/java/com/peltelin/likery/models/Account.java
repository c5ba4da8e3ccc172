package com.peltelin.likery.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A social network account of the user, one per service, with the profile read from that network.
 */
public class Account extends RealmObject {
    @PrimaryKey
    private String serviceId;
    private String email;
    private String userId;
    private String accessToken;
    private String fullName;
    private String city;
    private String country;

    public Account() {
    }

    public Account(String serviceId, String email, String userId, String accessToken) {
        this.serviceId = serviceId;
        this.email = email;
        this.userId = userId;
        this.accessToken = accessToken;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
