package ru.lannera.mediator.api.models;

import t7.c_2;

/**
 * Envelope for a response whose payload sits under "parameters" and whose failure details sit
 * under "errors"; T is the payload type chosen by the caller.
 */
public final class BaseResponseWrapperJson<T> {
    @c_2("parameters")
    private T value;

    @c_2("errors")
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

    /**
     * Nested error shape with a primitive code, so an absent "code" reads as 0 rather than null.
     */
    public static final class ErrorJson {
        @c_2("code")
        private int code;
        @c_2("message")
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
