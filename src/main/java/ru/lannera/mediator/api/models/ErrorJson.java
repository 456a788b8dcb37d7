package ru.lannera.mediator.api.models;

import t7.c_2;

/**
 * Standalone error shape; code is boxed, so an absent "code" stays null instead of 0.
 */
public class ErrorJson {
    @c_2("code")
    public Integer code;
    @c_2("message")
    public String message;
}
