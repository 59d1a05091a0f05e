package com.telranor.sdk.model;

/**
 * Entry of the user in a raffle.
 */
public class UserRaffleEntry {
}
