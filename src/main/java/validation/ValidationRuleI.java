/*
 * Singleton subclass of ValidationRule, shared through instance, with no members.
 */
package validation;

public final class ValidationRuleI extends ValidationRule {

    public static final ValidationRuleI instance = new ValidationRuleI();

    public ValidationRuleI() {
    }
}
