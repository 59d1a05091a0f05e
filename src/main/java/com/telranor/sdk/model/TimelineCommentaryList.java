package com.telranor.sdk.model;

/**
 * Timeline entries of an event.
 */
public class TimelineCommentaryList {
}
