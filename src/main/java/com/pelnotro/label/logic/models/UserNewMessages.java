/*
 * Mutable pair of the unread message count and the last read time. The constructor sets both, and
 * the setters update them in place without any range checks.
 */
package com.pelnotro.label.logic.models;

/**
 * How many messages the user has not read and when the messages were last read.
 */
public class UserNewMessages {
    private int newMessagesCount;
    /**
     * Stored as a long with no check on its unit, so it must be written and read against the same
     * clock.
     */
    private long lastTimeReadMessages;

    public UserNewMessages(int newMessagesCount, long lastTimeReadMessages) {
        this.newMessagesCount = newMessagesCount;
        this.lastTimeReadMessages = lastTimeReadMessages;
    }

    public int getNewMessagesCount() {
        return newMessagesCount;
    }

    public void setNewMessagesCount(int newMessagesCount) {
        this.newMessagesCount = newMessagesCount;
    }

    public long getLastTimeReadMessages() {
        return lastTimeReadMessages;
    }

    public void setLastTimeReadMessages(long lastTimeReadMessages) {
        this.lastTimeReadMessages = lastTimeReadMessages;
    }
}
