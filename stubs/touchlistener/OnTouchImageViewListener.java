// Stand-in for TouchImageView's OnTouchImageViewListener (com.ortiz.touchview, not served) under the name the code imports.
package touchlistener;

/** Told after every zoom or pan of a TouchImageView. */
public interface OnTouchImageViewListener {
    void onMove();
}
