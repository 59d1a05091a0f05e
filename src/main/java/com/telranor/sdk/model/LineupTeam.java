package com.telranor.sdk.model;

/**
 * Team of a lineup game.
 */
public class LineupTeam {
}
