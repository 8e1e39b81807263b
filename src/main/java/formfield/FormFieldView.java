package formfield;

import dc.CustomFormFieldUIModel;

/**
 * A form field's input view: the field it shows, its answers as they are typed (pairs of the
 * field's key and the text) and the error shown under it.
 */
public interface FormFieldView {

    CustomFormFieldUIModel getFieldConfig();

    ds.EventStream getTextChanges();

    void setErrorText(String errorText);
}
