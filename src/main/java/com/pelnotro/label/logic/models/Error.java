/*
 * No setter or constructor fills errorMessage, so it is set only by JSON mapping and is null
 * otherwise.
 */
package com.pelnotro.label.logic.models;

/**
 * The JSON error body that the API returns; its message is the key of the text shown.
 */
public class Error {
    private String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }
}
