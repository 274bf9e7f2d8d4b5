/*
 * Plain holder for one photo entry. It implements Serializable so Java serialization can store or
 * pass it, and selected starts false from either constructor.
 */
package com.ci123.bcmng.bean;

import java.io.Serializable;

/**
 * A review photo: pho_id from the server ("" for a photo picked locally and not yet uploaded),
 * its url or local path, and whether it is selected for the review.
 */
public class ReviewPhotoModel implements Serializable {
    public String pho_id;
    public String url;
    public boolean selected;

    public ReviewPhotoModel() {
    }

    public ReviewPhotoModel(String pho_id, String url) {
        this.pho_id = pho_id;
        this.url = url;
    }
}
