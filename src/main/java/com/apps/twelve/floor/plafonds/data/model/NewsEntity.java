/*
 * Gson reads the JSON into its fields and Realm stores it keyed by id. The Parcel constructor and
 * writeToParcel carry the same five fields in the same order.
 */
package com.apps.twelve.floor.plafonds.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A news page, stored through Realm and passed to the detail screen as a Parcelable: title, HTML
 * text, image and creation time (ISO).
 */
public class NewsEntity extends RealmObject implements Parcelable {

    /**
     * The static field that unmarshalling looks up; it only delegates to the Parcel constructor.
     */
    public static final Creator<NewsEntity> CREATOR = new Creator<NewsEntity>() {
        @Override
        public NewsEntity createFromParcel(Parcel in) {
            return new NewsEntity(in);
        }

        @Override
        public NewsEntity[] newArray(int size) {
            return new NewsEntity[size];
        }
    };

    /**
     * Boxed Integer primary key, so it can be null and must be parcelled with writeValue rather
     * than writeInt.
     */
    @PrimaryKey
    @SerializedName("id")
    private Integer id;

    @SerializedName("title")
    private String title;

    @SerializedName("text")
    private String text;

    @SerializedName("image")
    private String img;

    @SerializedName("created_at")
    private String createdAt;

    /** Realm needs a public no-argument constructor to create instances. */
    public NewsEntity() {
    }

    /**
     * Protected: instances built from a Parcel come through CREATOR.
     */
    protected NewsEntity(Parcel in) {
        // readValue pairs with writeValue and gives back null when null was written; the cast
        // restores the Integer type.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        title = in.readString();
        text = in.readString();
        img = in.readString();
        createdAt = in.readString();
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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the fields in the order the Parcel constructor reads them. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type, so a null id survives the round trip.
        dest.writeValue(id);
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(img);
        dest.writeString(createdAt);
    }
}
