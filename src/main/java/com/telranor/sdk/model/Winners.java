package com.telranor.sdk.model;

/**
 * Winners of a prediction game.
 */
public class Winners {
}
