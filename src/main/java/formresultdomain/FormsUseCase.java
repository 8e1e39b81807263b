package formresultdomain;

/** forms.FormsUseCase (the user's specific fields for the form screens) under the name these files use; forms.FormsUseCase implements it. */
public interface FormsUseCase {
}
