/*
 * Singleton subclass of ValidationRule, shared through instance, with no members.
 */
package validation;

public final class ValidationRuleW extends ValidationRule {

    public static final ValidationRuleW instance = new ValidationRuleW();

    public ValidationRuleW() {
    }
}
