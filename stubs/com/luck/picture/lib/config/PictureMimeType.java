/*
 * Stand-in (stubs/) for com.luck.picture.lib.config.PictureMimeType of PictureSelector 2.x, which no registry
 * serves for the support library: the kind of media the gallery offers.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private static final int IMAGE = 1;

    public static int ofImage() {
        return IMAGE;
    }
}
