/*
 * Singleton subclass of ValidationRule, shared through instance, with no members.
 */
package validation;

public final class ValidationRuleG extends ValidationRule {

    public static final ValidationRuleG instance = new ValidationRuleG();

    public ValidationRuleG() {
    }
}
