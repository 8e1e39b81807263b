/*
 * Singleton subclass of ValidationRule, shared through instance, with no members.
 */
package validation;

public final class ValidationRuleT extends ValidationRule {

    public static final ValidationRuleT instance = new ValidationRuleT();

    public ValidationRuleT() {
    }
}
