package ec;

/** A form field's input view, as the form inputs name it. */
public interface FormFieldView extends formfield.FormFieldView {
}
