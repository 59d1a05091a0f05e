// Stand-in for com.zhihu.matisse.engine.impl.GlideEngine (library Matisse): loads the picker's
// thumbnails with Glide. The system picker that Matisse opens here draws its own.
package com.zhihu.matisse.engine.impl;

/**
 * Empty here, unlike the library's, which implements ImageEngine.
 */
public class GlideEngine {
}
