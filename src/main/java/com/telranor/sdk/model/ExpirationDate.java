package com.telranor.sdk.model;

/**
 * Answer of an email verification request.
 */
public class ExpirationDate {
}
