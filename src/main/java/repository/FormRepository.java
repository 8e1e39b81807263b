/*
 * Declares the form calls: two single-result calls around loading (isComponentDataLoaded and
 * loadForms), two observers for one form or a list of forms, and submitForm, which takes a
 * FormSubmission.
 */
package repository;

import component.domain.CheckIfComponentDataIsLoadedDomainBody;
import formdomain.FormIdentifier;
import formdomain.FormListRequest;
import formdomain.FormRequest;
import formdomain.FormSubmission;
import io.reactivex.internal.operators.single.c_2;

/**
 * The event's forms and the user's submissions (FormsStorage).
 */
public interface FormRepository {
    c_2 isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody domainBody);

    c_2 loadForms(FormIdentifier formIdentifier);

    qs.g_2 observeForm(FormRequest formRequest);

    qs.g_2 observeForms(FormListRequest formListRequest);

    c_2 submitForm(FormSubmission formSubmission);
}
