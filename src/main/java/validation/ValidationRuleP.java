/*
 * Singleton subclass of ValidationRule, shared through instance, with no members.
 */
package validation;

public final class ValidationRuleP extends ValidationRule {

    public static final ValidationRuleP instance = new ValidationRuleP();

    public ValidationRuleP() {
    }
}
