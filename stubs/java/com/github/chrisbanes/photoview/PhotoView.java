// Stands in for PhotoView (com.github.chrisbanes.photoview): an ImageView zoomed by its PhotoViewAttacher.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        super(context);
        new PhotoViewAttacher(this);
    }
}
