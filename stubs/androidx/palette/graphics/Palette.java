// Stand-in for androidx.palette.graphics.Palette (library androidx.palette:palette): the dominant
// colour of a bitmap, the most common of its colours cut to 5 bits a channel, leaving out (as the
// library's default filter does) near-black, near-white and near red-I-line colours.
package androidx.palette.graphics;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.SparseIntArray;

public final class Palette {
    private static final int MAX_AREA = 112 * 112;

    private final Integer dominant;

    private Palette(Integer dominant) {
        this.dominant = dominant;
    }

    public int getDominantColor(int defaultColor) {
        return dominant != null ? dominant : defaultColor;
    }

    public static final class Builder {
        private final Bitmap bitmap;

        public Builder(Bitmap bitmap) {
            if (bitmap == null || bitmap.isRecycled()) {
                throw new IllegalArgumentException("Bitmap is not valid");
            }
            this.bitmap = bitmap;
        }

        public Palette generate() {
            Bitmap scaled = bitmap;
            int area = bitmap.getWidth() * bitmap.getHeight();
            if (area > MAX_AREA) {
                double scale = Math.sqrt(MAX_AREA / (double) area);
                scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) Math.ceil(bitmap.getWidth() * scale)),
                        Math.max(1, (int) Math.ceil(bitmap.getHeight() * scale)), false);
            }
            int[] pixels = new int[scaled.getWidth() * scaled.getHeight()];
            scaled.getPixels(pixels, 0, scaled.getWidth(), 0, 0, scaled.getWidth(), scaled.getHeight());
            SparseIntArray histogram = new SparseIntArray();
            for (int pixel : pixels) {
                int quantized = ((Color.red(pixel) >> 3) << 10) | ((Color.green(pixel) >> 3) << 5) | (Color.blue(pixel) >> 3);
                histogram.put(quantized, histogram.get(quantized) + 1);
            }
            Integer best = null;
            int bestCount = 0;
            // The dominant colour here is the single most common 5-bit colour that passes the
            // filter. The library first cuts the colours to at most 16 boxes by median cut and
            // takes the average of the most populous box, so results differ once a bitmap has more
            // than 16 such colours.
            for (int i = 0; i < histogram.size(); i++) {
                int q = histogram.keyAt(i);
                int rgb = Color.rgb(((q >> 10) & 0x1F) << 3, ((q >> 5) & 0x1F) << 3, (q & 0x1F) << 3);
                if (histogram.valueAt(i) > bestCount && isAllowed(rgb)) {
                    best = rgb;
                    bestCount = histogram.valueAt(i);
                }
            }
            return new Palette(best);
        }

        private static boolean isAllowed(int rgb) {
            float[] hsl = toHsl(rgb);
            boolean black = hsl[2] <= 0.05f;
            boolean white = hsl[2] >= 0.95f;
            boolean redILine = hsl[0] >= 10f && hsl[0] <= 37f && hsl[1] <= 0.82f;
            return !black && !white && !redILine;
        }

        private static float[] toHsl(int rgb) {
            float r = Color.red(rgb) / 255f, g = Color.green(rgb) / 255f, b = Color.blue(rgb) / 255f;
            float max = Math.max(r, Math.max(g, b)), min = Math.min(r, Math.min(g, b));
            float delta = max - min, l = (max + min) / 2f, h, s;
            if (delta == 0) {
                h = s = 0f;
            } else {
                h = max == r ? ((g - b) / delta) % 6f : max == g ? (b - r) / delta + 2f : (r - g) / delta + 4f;
                s = delta / (1f - Math.abs(2f * l - 1f));
            }
            h = (h * 60f) % 360f;
            return new float[] {h < 0 ? h + 360f : h, s, l};
        }
    }
}
