package options;

/** The photo options popup's callback (ed.PrivaRioOptionsCallback) under the name util.MeetingResponseConverter uses. */
public interface OptionsHolder extends ed.PrivaRioOptionsCallback {
}
