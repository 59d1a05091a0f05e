package com.pelnotro.label.logic.manager.exception;

/**
 * The session does not belong to the signed-in user, so requests are not made for it.
 */
public class AppNotAuthorizedException extends Exception {
}
