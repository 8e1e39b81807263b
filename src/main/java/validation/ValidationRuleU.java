/*
 * Singleton subclass of ValidationRule, shared through instance, with no members.
 */
package validation;

public final class ValidationRuleU extends ValidationRule {

    public static final ValidationRuleU instance = new ValidationRuleU();

    public ValidationRuleU() {
    }
}
