package com.pelnotro.label.logic.models;

/**
 * Bus event: the home page must load its content again.
 */
public class ReloadHomeFragment {
}
