// Stand-in for TakePhoto (com.jph.takephoto), not served here: compression limits (maxSize bytes, maxPixel longest edge).
package com.jph.takephoto.compress;

public class CompressConfig {
    /**
     * Both limits default to 0, which TakePhotoImpl reads as no limit, unlike TakePhoto's defaults
     * of 102400 bytes and 1200 pixels.
     */
    private int maxSize, maxPixel;

    public int getMaxSize() { return maxSize; }
    public int getMaxPixel() { return maxPixel; }

    public static class Builder {
        private final CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int maxSize) { config.maxSize = maxSize; return this; }
        public Builder setMaxPixel(int maxPixel) { config.maxPixel = maxPixel; return this; }
        public CompressConfig create() { return config; }
    }
}
