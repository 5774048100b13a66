/*
 * Gson maps it from JSON by the serialized names, and Realm stores it with one row per product id.
 */
package com.apps.twelve.floor.plafonds.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One product in the basket, stored through Realm: the product id (primary key) and its quantity.
 */
public class BasketEntity extends RealmObject {

    /**
     * Primary key, so DbHelper.save replaces an existing entry: saving product 5 with quantity 3
     * over a stored quantity of 1 leaves 3, not 4.
     */
    @PrimaryKey
    @SerializedName("id")
    private int id;

    @SerializedName("quantity")
    private int quantity;

    /** Realm needs a public no-argument constructor to create instances. */
    public BasketEntity() {
    }

    public BasketEntity(int id, int quantity) {
        this.id = id;
        this.quantity = quantity;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
