/*
 * Shares one instance, INSTANCE, which FormResponseViewModel sets on formIdTrigger after a
 * successful submission.
 */
package gc;

public final class EmptyFormResponse extends FormResponseBase {
	public static final EmptyFormResponse INSTANCE;

	static {
		final EmptyFormResponse emptyFormResponse = new EmptyFormResponse();
		INSTANCE = emptyFormResponse;
	}
}
