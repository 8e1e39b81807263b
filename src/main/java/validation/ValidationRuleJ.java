/*
 * Singleton subclass of ValidationRule, shared through instance, with no members.
 */
package validation;

public final class ValidationRuleJ extends ValidationRule {

    public static final ValidationRuleJ instance = new ValidationRuleJ();

    public ValidationRuleJ() {
    }
}
