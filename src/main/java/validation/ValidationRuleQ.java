/*
 * Singleton subclass of ValidationRule, shared through instance, with no members.
 */
package validation;

public final class ValidationRuleQ extends ValidationRule {

    public static final ValidationRuleQ instance = new ValidationRuleQ();

    public ValidationRuleQ() {
    }
}
