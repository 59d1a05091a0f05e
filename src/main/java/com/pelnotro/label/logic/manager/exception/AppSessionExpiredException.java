/*
 * Checked exception that carries only a cause, so every caller must catch or declare it.
 */
package com.pelnotro.label.logic.manager.exception;

/**
 * The user's session ended and could not be refreshed. The cause tells why.
 */
public class AppSessionExpiredException extends Exception {
    public AppSessionExpiredException(Throwable cause) {
        super(cause);
    }
}
