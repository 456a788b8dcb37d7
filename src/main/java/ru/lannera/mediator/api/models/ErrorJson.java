/*
 * Public error fields; the boxed code stays null, not 0, when absent.
 */
package ru.lannera.mediator.api.models;

import com.google.gson.annotations.SerializedName;

public class ErrorJson {
    @SerializedName("code")
    public Integer code;
    @SerializedName("message")
    public String message;
}
