package gc;

/** A state of the form screen: EmptyFormResponse once the form was sent. */
public abstract class FormResponseBase {
}
