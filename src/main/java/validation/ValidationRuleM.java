/*
 * Singleton subclass of ValidationRule, shared through instance, with no members.
 */
package validation;

public final class ValidationRuleM extends ValidationRule {

    public static final ValidationRuleM instance = new ValidationRuleM();

    public ValidationRuleM() {
    }
}
