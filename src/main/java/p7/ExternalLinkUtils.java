package p7;

/** The app's link opener (links.ExternalLinkUtils) under this package's name. */
public class ExternalLinkUtils extends links.ExternalLinkUtils {
}
