/*
 * Computes power-of-two decode sample sizes, requested target sizes packed into a long, and scale
 * factors for placing a source size into a destination under a ScaleMode. In every method FIT and
 * FILL pick opposite extremes: FIT takes the larger sample or the smaller scale ratio, FILL the
 * reverse. calculateSize reads a decoder-provided size through resolveDimension, then caps it by
 * the original's fixed sizes. The class keeps no state; calculateSize reaches the instance method
 * resolveDimension through INSTANCE.
 */
package app.core;

import kotlin.ranges.RangesKt;

public final class BitmapSampler {

    public static final BitmapSampler INSTANCE = new BitmapSampler();

    /**
     * Each axis ratio is integer-divided, then rounded down to a power of two by highestOneBit.
     * Example: input 4000x3000 and output 1000x1000 give ratios 4 and 3, so samples 4 and 2; FIT
     * returns 4 and FILL returns 2. An outWidth or outHeight of zero throws ArithmeticException
     * from the division.
     */
    public static final int calculateSampleSize(int inWidth, int inHeight, int outWidth, int outHeight, ScaleMode scale) {
        int widthSample = Integer.highestOneBit(inWidth / outWidth);
        int heightSample = Integer.highestOneBit(inHeight / outHeight);
        int sampleSize;
        switch(scale) {
            case FIT:
                sampleSize = Math.max(widthSample, heightSample);
                break;
            case FILL:
                sampleSize = Math.min(widthSample, heightSample);
                break;
            default:
                throw new UnknownEventException();
        }

        // When the input is smaller than the output the ratio is 0, and highestOneBit(0) is 0. A
        // negative ratio gives a negative value. Both are raised to 1 here, so the result is never
        // below 1.
        return RangesKt.coerceAtLeast(sampleSize, 1);
    }

    /**
     * When the decoder is not the default pair, its width and height replace both request values.
     * resolveDimension turns them into pixel counts, or into MAX_VALUE for FIT and MIN_VALUE for
     * FILL when they are not Fixed. Each request that IoUtils does not report as unspecified is
     * then capped by the original's matching Fixed size. Example: a decoder Fixed width of 800
     * with an original Fixed width of 500 gives 500.
     */
    public static final long calculateSize(int requestWidth, int requestHeight, Decoder2 decoder, ScaleMode scale, Decoder2 original) {
        if(!PairUtilKt.isDefaultPair(decoder)) {
            BitmapSampler sampler = INSTANCE;
            requestWidth = sampler.resolveDimension(decoder.getWidth(), scale);
            requestHeight = sampler.resolveDimension(decoder.getHeight(), scale);
        }

        Dimension2 dimension = original.getWidth();
        // An original width that is not Fixed leaves requestWidth unchanged.
        if(dimension instanceof Dimension2.Fixed) {
            if(!IoUtils.isUnspecified(requestWidth)) {
                requestWidth = RangesKt.coerceAtMost(requestWidth, ((Dimension2.Fixed)original.getWidth()).getPixels());
            }
        }

        dimension = original.getHeight();
        if(dimension instanceof Dimension2.Fixed) {
            if(!IoUtils.isUnspecified(requestHeight)) {
                requestHeight = RangesKt.coerceAtMost(requestHeight, ((Dimension2.Fixed)original.getHeight()).getPixels());
            }
        }

        return PackedSize.pack(requestWidth, requestHeight);
    }

    /**
     * FIT takes the smaller axis ratio and FILL the larger. Example: source 200x100 and
     * destination 100x100 give ratios 0.5 and 1.0, so FIT returns 0.5 and FILL returns 1.0. A zero
     * source size gives Infinity or NaN from double division, not an exception.
     */
    public static final double computeScaleDouble(double srcWidth, double srcHeight, double dstWidth, double dstHeight, ScaleMode scale) {
        double result;
        double scaleWidth;
        double scaleHeight;
        switch(scale) {
            case FIT:
                scaleWidth = dstWidth / srcWidth;
                scaleHeight = dstHeight / srcHeight;
                result = Math.min(scaleWidth, scaleHeight);
                break;
            case FILL:
                scaleWidth = dstWidth / srcWidth;
                scaleHeight = dstHeight / srcHeight;
                result = Math.max(scaleWidth, scaleHeight);
                break;
            default:
                throw new UnknownEventException();
        }

        return result;
    }

    /**
     * Works like computeScaleDouble. The cast to double makes each division floating-point, so a
     * ratio such as 1/3 is not truncated to 0. A zero source size yields Infinity or NaN rather
     * than throwing.
     */
    public static final double computeScaleInt(int srcWidth, int srcHeight, int dstWidth, int dstHeight, ScaleMode scale) {
        double result;
        switch(scale) {
            case FIT: {
                result = Math.min((double)dstWidth / srcWidth, (double)dstHeight / srcHeight);
                break;
            }
            case FILL: {
                result = Math.max((double)dstWidth / srcWidth, (double)dstHeight / srcHeight);
                break;
            }
            default:
                throw new UnknownEventException();
        }

        return result;
    }

    /**
     * A Fixed dimension yields its pixel count. Any other dimension yields a sentinel that depends
     * on the scale: Integer.MAX_VALUE for FIT and Integer.MIN_VALUE for FILL. A scale value that
     * is neither FIT nor FILL throws UnknownEventException.
     */
    public final int resolveDimension(Dimension2 dimension, ScaleMode scale) {
        int result;
        if(dimension instanceof Dimension2.Fixed) {
            result = ((Dimension2.Fixed)dimension).getPixels();
        } else {
            switch(scale) {
                case FIT:
                    result = Integer.MAX_VALUE;
                    break;
                case FILL:
                    result = Integer.MIN_VALUE;
                    break;
                default:
                    throw new UnknownEventException();
            }
        }

        return result;
    }
}
