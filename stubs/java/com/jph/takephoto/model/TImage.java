// Stand-in for TakePhoto (com.jph.takephoto), not served here: one resulting image file.
package com.jph.takephoto.model;

public class TImage {
    private final String path;

    public TImage(String path) { this.path = path; }
    public String getPath() { return path; }
}
