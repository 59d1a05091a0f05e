package com.telranor.sdk.model;

/**
 * Answer of an event invitation reply.
 */
public class RsvpAnswerResponse {
}
