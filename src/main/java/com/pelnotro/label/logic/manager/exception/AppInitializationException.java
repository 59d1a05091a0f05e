/*
 * Checked exception that only wraps a cause, so callers must catch or declare a failed start.
 */
package com.pelnotro.label.logic.manager.exception;

/**
 * The app could not start: a service it needs failed to set up. The cause tells why.
 */
public class AppInitializationException extends Exception {
    public AppInitializationException(Throwable cause) {
        super(cause);
    }
}
