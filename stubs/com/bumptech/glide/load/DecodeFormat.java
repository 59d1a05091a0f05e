// Stand-in for com.bumptech.glide.load.DecodeFormat (library Glide): the pixel format that bitmaps
// are decoded in (ARGB_8888 unless asked otherwise).
package com.bumptech.glide.load;

public enum DecodeFormat {
    PREFER_RGB_565
}
