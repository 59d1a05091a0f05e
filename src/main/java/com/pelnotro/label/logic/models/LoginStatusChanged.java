package com.pelnotro.label.logic.models;

/**
 * Bus event: the user signed in or out.
 */
public class LoginStatusChanged {
}
