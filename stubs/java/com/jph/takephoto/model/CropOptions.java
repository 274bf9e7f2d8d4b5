// Stand-in for TakePhoto (com.jph.takephoto), not served here: crop options (centre-crop to aspectX:aspectY;
// withOwnCrop is accepted, the own crop being the only one).
package com.jph.takephoto.model;

public class CropOptions {
    private int aspectX, aspectY;

    public int getAspectX() { return aspectX; }
    public int getAspectY() { return aspectY; }

    public static class Builder {
        private int aspectX, aspectY;

        public Builder setWithOwnCrop(boolean withOwnCrop) { return this; }
        public Builder setAspectX(int aspectX) { this.aspectX = aspectX; return this; }
        public Builder setAspectY(int aspectY) { this.aspectY = aspectY; return this; }

        public CropOptions create() {
            CropOptions options = new CropOptions();
            options.aspectX = aspectX;
            options.aspectY = aspectY;
            return options;
        }
    }
}
