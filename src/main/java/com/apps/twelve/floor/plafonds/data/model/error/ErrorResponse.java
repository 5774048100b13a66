/*
 * Gson fills this list from a server response body, and callers read it through IErrorResponse; it
 * stays null when that key is absent.
 */
package com.apps.twelve.floor.plafonds.data.model.error;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The server's error body: its messages under the key "error".
 */
public class ErrorResponse implements IErrorResponse {

    @SerializedName("error")
    private List<String> error;

    @Override
    public List<String> getError() {
        return error;
    }
}
