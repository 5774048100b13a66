/*
 * Gson fills the fields from the partner JSON by their serialized names, and Realm keeps one row
 * per id. The fields are private, so other code reads and changes them only through the getters
 * and setters.
 */
package com.apps.twelve.floor.plafonds.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A partner of the salon, stored through Realm: its name, description, logo and link.
 */
public class PartnerEntity extends RealmObject {

    /**
     * Boxed primary key: saving a partner whose id is already stored replaces that row, and an id
     * missing from the JSON leaves it null.
     */
    @PrimaryKey
    @SerializedName("id")
    private Integer id;

    /**
     * No field has a default, so each string stays null when its JSON key is absent.
     */
    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("image")
    private String image;

    @SerializedName("url")
    private String url;

    /** Realm needs a public no-argument constructor to create instances. */
    public PartnerEntity() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
