// Stand-in for the maps SDK's shared helper object under the name banner.BannerActivityModule (the int tells its kind).
package banner;

public final class BannerActivityModule {
    public final int kind;

    public BannerActivityModule(int kind) {
        this.kind = kind;
    }
}
