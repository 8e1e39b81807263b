/*
 * Singleton subclass of ValidationRule, shared through instance, with no members.
 */
package validation;

public final class ValidationRuleL extends ValidationRule {

    public static final ValidationRuleL instance = new ValidationRuleL();

    public ValidationRuleL() {
    }
}
