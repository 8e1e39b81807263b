/*
 * Singleton subclass of ValidationRule, shared through instance, with no members.
 */
package validation;

public final class ValidationRuleN extends ValidationRule {

    public static final ValidationRuleN instance = new ValidationRuleN();

    public ValidationRuleN() {
    }
}
