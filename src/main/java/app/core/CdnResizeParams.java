/*
 * Immutable triple of maximum width, maximum height and quality, compared field by field so equal
 * triples are interchangeable, for example as map keys.
 */
package app.core;

public final class CdnResizeParams {
    public final int maxWidth;
    public final int maxHeight;
    public final int quality;

    public CdnResizeParams(int maxWidth, int maxHeight, int quality) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.quality = quality;
    }

    public final int getMaxWidth() {
        return this.maxWidth;
    }

    public final int getMaxHeight() {
        return this.maxHeight;
    }

    public final int getQuality() {
        return this.quality;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false without a null
        // check.
        if (!(obj instanceof CdnResizeParams)) {
            return false;
        }
        CdnResizeParams cdnResizeParams = (CdnResizeParams) obj;
        return this.maxWidth == cdnResizeParams.maxWidth && this.maxHeight == cdnResizeParams.maxHeight && this.quality == cdnResizeParams.quality;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 scheme, so equal triples hash alike; for (100, 50, 80)
        // this gives (100*31+50)*31+80 = 97730.
        return (Integer.hashCode(this.maxWidth) * 31 + Integer.hashCode(this.maxHeight)) * 31 + Integer.hashCode(this.quality);
    }

    @Override
    public String toString() {
        return "CdnResizeParams(maxWidth=" + this.maxWidth + ", maxHeight=" + this.maxHeight + ", quality=" + this.quality + ")";
    }
}
