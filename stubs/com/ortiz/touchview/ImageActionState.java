// Stand-in for TouchImageView's ImageActionState (com.ortiz.touchview, not served): what the view is doing with the image.
package com.ortiz.touchview;

public enum ImageActionState {
    NONE, DRAG, ZOOM, FLING, ANIMATE_ZOOM
}
