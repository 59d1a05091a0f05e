package com.braderel.coreplayer;

/**
 * A Channel is either a livestream or a file on the server. For Videos it carries the stream
 * coordinates, such as IP, Port, buffering etc. For Files it carries the file name.
 */

@SuppressWarnings("WeakerAccess")
public interface Channel {
    /*
     * 1. Video means stream
     * 2. File means either a video or photo is returned
     */
    enum Type {
        /**
         * Type is derived from the file name, not read from the server: an empty name gives Video,
         * anything else File.
         */
        Video, File
    }

    /*
     * +----------------+
     * + 0. Free        +
     * + 1.Purchased    +
     * + 2.NotPurchased +
     * +----------------+
     */
    enum Status {
        /**
         * Free means the channel is not paying; Purchased and NotPurchased both require a paying
         * channel and differ only by the paid flag.
         */
        Free,
        Purchased,
        NotPurchased
    }


    int getId();

    String getTitle();

    boolean canReplay();

    boolean isPaying();

    boolean isPaid();

    void setPaid(boolean mIsPaid);

    int getPayTier();

    Status getStatus();

    Type getType();

    boolean hasAudio();

    boolean isBuffered();

    boolean isWithLowRes();
}
