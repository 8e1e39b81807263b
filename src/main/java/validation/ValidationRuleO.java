/*
 * Singleton subclass of ValidationRule, shared through instance, with no members.
 */
package validation;

public final class ValidationRuleO extends ValidationRule {

    public static final ValidationRuleO instance = new ValidationRuleO();

    public ValidationRuleO() {
    }
}
