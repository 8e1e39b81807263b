/*
 * Singleton subclass of ValidationRule, shared through instance, with no members.
 */
package validation;

public final class ValidationRuleS extends ValidationRule {

    public static final ValidationRuleS instance = new ValidationRuleS();

    public ValidationRuleS() {
    }
}
