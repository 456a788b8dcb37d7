/*
 * Gson model of the envelope wrapping each club-server reply: error text, error code, request id
 * and a payload of any type T, exposed through plain getters and setters.
 */
package ru.lannera.api.models;

import com.google.gson.annotations.SerializedName;

public final class BaseResponseWrapperJson<T> {

    @SerializedName("ErrorMessage")
    private String errorMessage;

    /**
     * Read from either the Error or the ErrorCode key; as an int it stays 0 when both are absent.
     */
    @SerializedName(value = "Error", alternate = {"ErrorCode"})
    private int errorCode;

    @SerializedName("Request_id")
    private String id;

    @SerializedName("Parameters")
    private T value;

    public final String getErrorMessage() {
        return errorMessage;
    }

    public final void setErrorMessage(String value) {
        errorMessage = value;
    }

    public final int getErrorCode() {
        return errorCode;
    }

    public final void setErrorCode(int value) {
        errorCode = value;
    }

    public final String getId() {
        return id;
    }

    public final void setId(String value) {
        id = value;
    }

    public final T getValue() {
        return value;
    }

    public final void setValue(
            T value
    ) {
        this.value = value;
    }
}
