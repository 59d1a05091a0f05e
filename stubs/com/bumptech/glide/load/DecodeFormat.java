// Stand-in for com.bumptech.glide.load.DecodeFormat (library Glide): the pixel format that bitmaps
// are preferred in (this host decodes every bitmap in ARGB_8888).
package com.bumptech.glide.load;

public enum DecodeFormat {
    /**
     * Glide also has PREFER_ARGB_8888 and DEFAULT.
     */
    PREFER_RGB_565
}
