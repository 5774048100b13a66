/*
 * Gson maps the booking JSON by the serialized names, Realm keeps one row per id, and
 * writeToParcel and the Parcel constructor copy all twenty-two fields in one fixed order. The
 * boxed Integer fields (id, serviceId, masterId) may be null and travel through writeValue and
 * readValue. rating is a primitive int and uses writeInt and readInt. The fields are private, so
 * other code reaches them only through the getters and setters.
 */
package com.apps.twelve.floor.plafonds.data.model.booking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * An entry (booking) of the user, stored through Realm, kept as JSON in the preferences and passed
 * between screens as a Parcelable: its time (ISO) and status (new, confirmed, missed, done), type
 * ("group" for a group event), the service, the master, the review rating (0 when none) and the
 * contact details given when booking.
 */
public class LastBookingEntity extends RealmObject implements Parcelable {

    /**
     * The static field that unmarshalling looks up; it hands each Parcel to the protected
     * constructor and sizes arrays on request.
     */
    public static final Creator<LastBookingEntity> CREATOR = new Creator<LastBookingEntity>() {
        @Override
        public LastBookingEntity createFromParcel(Parcel in) {
            return new LastBookingEntity(in);
        }

        @Override
        public LastBookingEntity[] newArray(int size) {
            return new LastBookingEntity[size];
        }
    };

    /**
     * Primary key: saving a booking whose id is already stored replaces that row instead of adding
     * a second one.
     */
    @PrimaryKey
    @SerializedName("id")
    private Integer id;

    /**
     * Filled from the JSON key start, not time.
     */
    @SerializedName("start")
    private String time;

    @SerializedName("status")
    private String status;

    /**
     * Kept as a free string; no check here limits it to known values.
     */
    @SerializedName("type")
    private String type;

    /**
     * Boxed, so it stays null rather than turning into 0 when the JSON has no service_id.
     */
    @SerializedName("service_id")
    private Integer serviceId;

    /**
     * Service details arrive flat from the service_* JSON keys, not as a nested ServiceEntity.
     */
    @SerializedName("service_title")
    private String serviceName;

    @SerializedName("service_description")
    private String serviceDescription;

    @SerializedName("service_image")
    private String serviceImage;

    /**
     * Prices stay strings as received; nothing here parses or checks them as numbers.
     */
    @SerializedName("service_price")
    private String servicePrice;

    @SerializedName("service_new_price")
    private String serviceNewPrice;

    @SerializedName("service_bonus_price")
    private String serviceBonusPrice;

    @SerializedName("service_duration")
    private String serviceDuration;

    @SerializedName("category")
    private String category;

    /**
     * Boxed like serviceId, so an absent master_id leaves null.
     */
    @SerializedName("master_id")
    private Integer masterId;

    /**
     * Master details likewise arrive flat from the master_* keys.
     */
    @SerializedName("master_name")
    private String masterName;

    @SerializedName("master_description")
    private String masterDescription;

    @SerializedName("master_photo")
    private String masterPhoto;

    @SerializedName("master_level")
    private String masterRank;

    /**
     * Primitive, so an absent rating key leaves 0.
     */
    @SerializedName("rating")
    private int rating;

    @SerializedName("name")
    private String userName;

    @SerializedName("phone")
    private String userPhone;

    @SerializedName("note")
    private String note;

    /** Realm needs a public no-argument constructor to create instances. */
    public LastBookingEntity() {
    }

    /**
     * Reads the fields in exactly writeToParcel's order; a read taken out of turn would fill each
     * later field with its neighbour's value.
     */
    protected LastBookingEntity(Parcel in) {
        // readValue returns what writeValue stored, null included, and the cast restores the
        // Integer type.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        time = in.readString();
        status = in.readString();
        type = in.readString();
        // Boxed like id, so it is read with readValue to keep a null serviceId.
        serviceId = (Integer) in.readValue(Integer.class.getClassLoader());
        serviceName = in.readString();
        serviceDescription = in.readString();
        serviceImage = in.readString();
        servicePrice = in.readString();
        serviceNewPrice = in.readString();
        serviceBonusPrice = in.readString();
        serviceDuration = in.readString();
        category = in.readString();
        // readValue again, matching the writeValue used for masterId.
        masterId = (Integer) in.readValue(Integer.class.getClassLoader());
        masterName = in.readString();
        masterDescription = in.readString();
        masterPhoto = in.readString();
        masterRank = in.readString();
        // rating is primitive, so a plain readInt matches the writeInt.
        rating = in.readInt();
        userName = in.readString();
        userPhone = in.readString();
        note = in.readString();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns null when no service_id was received.
     */
    public Integer getServiceId() {
        return serviceId;
    }

    public void setServiceId(Integer serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceDescription() {
        return serviceDescription;
    }

    public void setServiceDescription(String serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

    public String getServiceImage() {
        return serviceImage;
    }

    public void setServiceImage(String serviceImage) {
        this.serviceImage = serviceImage;
    }

    public String getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(String servicePrice) {
        this.servicePrice = servicePrice;
    }

    public String getServiceNewPrice() {
        return serviceNewPrice;
    }

    public void setServiceNewPrice(String serviceNewPrice) {
        this.serviceNewPrice = serviceNewPrice;
    }

    public String getServiceBonusPrice() {
        return serviceBonusPrice;
    }

    public void setServiceBonusPrice(String serviceBonusPrice) {
        this.serviceBonusPrice = serviceBonusPrice;
    }

    public String getServiceDuration() {
        return serviceDuration;
    }

    public void setServiceDuration(String serviceDuration) {
        this.serviceDuration = serviceDuration;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Returns null when no master_id was received.
     */
    public Integer getMasterId() {
        return masterId;
    }

    public void setMasterId(Integer masterId) {
        this.masterId = masterId;
    }

    public String getMasterName() {
        return masterName;
    }

    public void setMasterName(String masterName) {
        this.masterName = masterName;
    }

    public String getMasterDescription() {
        return masterDescription;
    }

    public void setMasterDescription(String masterDescription) {
        this.masterDescription = masterDescription;
    }

    public String getMasterPhoto() {
        return masterPhoto;
    }

    public void setMasterPhoto(String masterPhoto) {
        this.masterPhoto = masterPhoto;
    }

    public String getMasterRank() {
        return masterRank;
    }

    public void setMasterRank(String masterRank) {
        this.masterRank = masterRank;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * 0, since none of the written fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the fields in the order the Parcel constructor reads them. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the boxed id so that null round-trips; the constructor reads it
        // back with readValue.
        dest.writeValue(id);
        dest.writeString(time);
        dest.writeString(status);
        dest.writeString(type);
        // Boxed serviceId, written with writeValue like id.
        dest.writeValue(serviceId);
        dest.writeString(serviceName);
        dest.writeString(serviceDescription);
        dest.writeString(serviceImage);
        dest.writeString(servicePrice);
        dest.writeString(serviceNewPrice);
        dest.writeString(serviceBonusPrice);
        dest.writeString(serviceDuration);
        dest.writeString(category);
        // Boxed masterId, written with writeValue like id.
        dest.writeValue(masterId);
        dest.writeString(masterName);
        dest.writeString(masterDescription);
        dest.writeString(masterPhoto);
        dest.writeString(masterRank);
        // The primitive rating goes out with writeInt, matching the constructor's readInt.
        dest.writeInt(rating);
        dest.writeString(userName);
        dest.writeString(userPhone);
        // note is the last field both here and in the constructor; a new field must be added at
        // the same position in both.
        dest.writeString(note);
    }
}
