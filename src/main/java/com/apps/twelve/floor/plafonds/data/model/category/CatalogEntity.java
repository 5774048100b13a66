/*
 * Holds one catalog category that Gson can read from JSON and Realm can store, with its
 * subcategories nested as a list of GoodsSubCategoryEntity. JSON keys come from @SerializedName
 * rather than from the field names. When Gson is set to require @Expose, only fields marked with
 * it are read or written.
 */
package com.apps.twelve.floor.plafonds.data.model.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class CatalogEntity extends RealmObject {

    /**
     * Realm primary key, so at most one stored CatalogEntity exists per id value.
     */
    @Expose
    @PrimaryKey
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * Filled from the JSON key "text", not "description", so renaming the field leaves the mapping
     * unchanged but editing the annotation does not.
     */
    @Expose
    @SerializedName("text")
    private String description;

    /**
     * Starts as null, so when the JSON has no "children" key, getChildren returns null rather than
     * an empty list.
     */
    @Expose
    @SerializedName("children")
    private RealmList<GoodsSubCategoryEntity> children = null;

    @Expose
    @SerializedName("image")
    private String image;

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

    /**
     * Returns the stored RealmList itself through the List interface, not a copy.
     */
    public List<GoodsSubCategoryEntity> getChildren() {
        return children;
    }

    public void setChildren(RealmList<GoodsSubCategoryEntity> children) {
        this.children = children;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

}
