/*
 * Singleton subclass of ValidationRule, shared through instance, with no members.
 */
package validation;

public final class ValidationRuleR extends ValidationRule {

    public static final ValidationRuleR instance = new ValidationRuleR();

    public ValidationRuleR() {
    }
}
