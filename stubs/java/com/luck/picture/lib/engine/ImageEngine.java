// Stand-in for PictureSelector 2.5 (com.luck.picture.lib): not served on Maven Central (Central's 2.7 has a generic listener).
package com.luck.picture.lib.engine;

/** Loads the gallery's images; there is no gallery here, so nothing is asked of it. */
public interface ImageEngine {
}
