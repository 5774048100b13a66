/*
 * Represents a catalog subcategory that Gson can read from JSON, Realm can store keyed by id, and
 * Android can pass between components as a Parcelable. writeToParcel writes id, title and text,
 * and the Parcel constructor reads them back in that same order. The two must therefore change
 * together, or fields will be read into the wrong places.
 */
package com.apps.twelve.floor.plafonds.data.model.category;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class GoodsSubCategoryEntity extends RealmObject implements Parcelable {

    /**
     * Android finds this static field by the name CREATOR when rebuilding instances from a parcel;
     * createFromParcel hands the work to the Parcel constructor.
     */
    public static final Creator<GoodsSubCategoryEntity> CREATOR = new Creator<GoodsSubCategoryEntity>() {
        @Override
        public GoodsSubCategoryEntity createFromParcel(Parcel in) {
            return new GoodsSubCategoryEntity(in);
        }

        @Override
        public GoodsSubCategoryEntity[] newArray(int size) {
            return new GoodsSubCategoryEntity[size];
        }
    };
    @Expose
    @PrimaryKey
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("text")
    private String text;

    /**
     * Public no-argument constructor, which Realm requires for its model classes.
     */
    public GoodsSubCategoryEntity() {
    }

    public GoodsSubCategoryEntity(Integer id, String title, String text) {
        this.id = id;
        this.title = title;
        this.text = text;
    }

    /**
     * Reads id, title and then text, in the same order writeToParcel writes them.
     */
    protected GoodsSubCategoryEntity(Parcel in) {
        // writeValue and readValue tag the type, so a null id survives the round trip, which
        // writeInt and readInt could not manage.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        title = in.readString();
        text = in.readString();
    }

    public static Creator<GoodsSubCategoryEntity> getCREATOR() {
        return CREATOR;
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

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(title);
        dest.writeString(text);
    }
}
