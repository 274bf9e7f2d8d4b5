/*
 * Serializable holder for a picture's URL and its width and height as strings.
 */
package com.ci123.bcmng.bean.model;

import java.io.Serializable;

public class CirclePicModel implements Serializable
{
    public String url;
    public String width;
    public String height;
}
