/*
 * Builds a square grain texture: every pixel shares one RGB value and takes its alpha from two
 * octaves of smoothed value noise. The pixels are then wrapped in a Bitmap. A light tint is used
 * when isDark is true and a dark tint otherwise, and the dark variant gets stronger noise.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public final class NoiseTextureGenerator {
    public static final NoiseTextureGenerator instance = new NoiseTextureGenerator();
    public static final HashMap cache = new HashMap();

    public static NoiseTexture createNoiseTexture(int width, boolean isDark) {
        float noiseStrength;
        int baseRgb;
        if (isDark) {
            baseRgb = packRgb(0.95F, 0.93F, 0.9F);
            noiseStrength = 0.05F;
        } else {
            baseRgb = packRgb(0.12F, 0.11F, 0.09F);
            noiseStrength = 0.075F;
        }

        Iterable frequencies = UtilityHelpers.toList(new Integer[]{131, 262});

        ArrayList layers = new ArrayList(CollectionHelpers.sizeOrDefault(frequencies, 10));
        for (Number frequency : (Iterable<Number>) frequencies) {
            int freq = frequency.intValue();
            // Each layer gets its own Random, seeded with its frequency plus a fixed offset, so
            // the grain pattern is reproducible.
            layers.add(new ValueNoise(freq, new Random(freq + 7037289L)));
        }

        int[] pixels = new int[width * width];
        for (int py = 0; py < width; py++) {
            for (int px = 0; px < width; px++) {
                float noiseSum = 0.0F;
                float weightSum = 0.0F;
                float weight = 1.0F;

                for (int layerIdx = 0; layerIdx < layers.size(); layerIdx++) {
                    ValueNoise layer = (ValueNoise) layers.get(layerIdx);
                    // Pixel coordinates are scaled to the layer's grid. For example, px 100 of
                    // width 512 at frequency 131 gives fx = 25.59, which is cell 25 with fraction
                    // 0.59.
                    float fx = (float) px / width * (float) layer.frequency;
                    float fy = (float) py / width * (float) layer.frequency;

                    int gx = (int) fx;
                    int gy = (int) fy;
                    float tx = fx - (float) gx;
                    float ty = fy - (float) gy;
                    // Smoothstep (3t² - 2t³) eases the fraction so cell borders show no creases; a
                    // t of 0.59 becomes about 0.63.
                    float sx = tx * tx * (3.0F - tx * 2.0F);
                    float sy = ty * ty * (3.0F - ty * 2.0F);

                    float c00 = layer.valueAt(gx, gy);
                    float c10 = layer.valueAt(gx + 1, gy);
                    float c01 = layer.valueAt(gx, gy + 1);
                    float c11 = layer.valueAt(gx + 1, gy + 1);

                    float cx0 = c00 + sx * (c10 - c00);
                    float cx1 = c01 + sx * (c11 - c01);
                    float interpolated = cx0 + sy * (cx1 - cx0);

                    // Octave weights halve, 1 and then 0.5, and the sum is divided by their total
                    // of 1.5 so the mix stays in the range of a single value.
                    noiseSum += interpolated * weight;
                    weightSum += weight;
                    weight /= 2.0F;
                }

                float mix = noiseSum / weightSum;
                // Alpha is the mix scaled by strength. A mix of 0.6 with isDark gives 0.6 × 0.05 ×
                // 255 = 7.65, rounded to 8, and the clamp keeps the result a valid byte.
                int r = ReaderUtil.safeRoundInt(mix * noiseStrength * 255.0F);
                int clampedR = DimensionUtilsKt.clampInt(r, 0, 255);
                int alpha = clampedR;
                // Row-major order with alpha in the top byte matches ARGB_8888.
                pixels[py * width + px] = alpha << 24 | baseRgb;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(pixels, width, width, Bitmap.Config.ARGB_8888);
        bitmap.getClass();
        return new NoiseTexture(bitmap);
    }

    /**
     * Each 0..1 channel is scaled to 0..255 and rounded. For example, 0.12, 0.11 and 0.09 give 31,
     * 28 and 23, packed as 0x1F1C17 with the alpha byte left at zero.
     */
    public static int packRgb(float r, float g, float b) {
        return ReaderUtil.safeRoundInt(r * 255.0F) << 16
                | ReaderUtil.safeRoundInt(g * 255.0F) << 8
                | ReaderUtil.safeRoundInt(b * 255.0F);
    }
}
