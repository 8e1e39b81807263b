package util;

/**
 * links.ExternalLinkUtils under the name some screens import; every method is inherited.
 */
public class ExternalLinkUtils extends links.ExternalLinkUtils {
}
