/*
 * Singleton subclass of ValidationRule, shared through instance, with no members.
 */
package validation;

public final class ValidationRuleV extends ValidationRule {

    public static final ValidationRuleV instance = new ValidationRuleV();

    public ValidationRuleV() {
    }
}
