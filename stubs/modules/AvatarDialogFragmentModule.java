// Stand-in for AndroidSVG's SVG.Box (androidsvg, not served) under the name the code uses: a rectangle as origin and size.
package modules;

public final class AvatarDialogFragmentModule {
    public float minX;
    public float minY;
    public float width;
    public float height;

    public AvatarDialogFragmentModule(float minX, float minY, float width, float height) {
        this.minX = minX;
        this.minY = minY;
        this.width = width;
        this.height = height;
    }

    public float width() {
        return width;
    }

    public float height() {
        return height;
    }
}
