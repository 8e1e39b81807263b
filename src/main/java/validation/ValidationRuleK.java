/*
 * Singleton subclass of ValidationRule, shared through instance, with no members.
 */
package validation;

public final class ValidationRuleK extends ValidationRule {

    public static final ValidationRuleK instance = new ValidationRuleK();

    public ValidationRuleK() {
    }
}
