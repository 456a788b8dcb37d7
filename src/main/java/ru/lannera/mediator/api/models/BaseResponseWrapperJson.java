/*
 * Maps a JSON envelope for Gson: the "parameters" key fills a payload of type T, and the "errors"
 * key fills one object holding a code and a message; either field stays null when its key is
 * absent.
 */
package ru.lannera.mediator.api.models;

import com.google.gson.annotations.SerializedName;

public final class BaseResponseWrapperJson<T> {
    /**
     * Gson learns the concrete T only from a full generic type such as a TypeToken; with a raw
     * class, a JSON object payload comes back as a generic map.
     */
    @SerializedName("parameters")
    private T value;

    @SerializedName("errors")
    private ErrorJson error;

    public final ErrorJson getError() {
        return error;
    }

    public final T getValue() {
        return value;
    }

    public final void setError(ErrorJson error) {
        this.error = error;
    }

    public final void setValue(T value) {
        this.value = value;
    }

    public static final class ErrorJson {
        /**
         * A primitive, so it reads as 0 when the key is absent.
         */
        @SerializedName("code")
        private int code;
        @SerializedName("message")
        private String message;

        public final int getCode() {
            return code;
        }

        public final String getMessage() {
            return message;
        }

        public final void setCode(int code) {
            this.code = code;
        }

        public final void setMessage(String message) {
            this.message = message;
        }
    }
}
