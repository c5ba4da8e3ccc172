package com.peltelin.likery.models;

/**
 * The body of an error answer of the likery backend.
 */
public class ErrorResponse {
    private String message;

    public String getMessage() {
        return message;
    }
}
