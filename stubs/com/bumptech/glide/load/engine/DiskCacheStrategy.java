// Stand-in for com.bumptech.glide.load.engine.DiskCacheStrategy (library Glide): what a request
// would keep on disk. Nothing is kept on disk here.
package com.bumptech.glide.load.engine;

public final class DiskCacheStrategy {
    public static final DiskCacheStrategy NONE = new DiskCacheStrategy();
    public static final DiskCacheStrategy AUTOMATIC = new DiskCacheStrategy();

    private DiskCacheStrategy() {
    }
}
