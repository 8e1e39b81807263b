/*
 * Singleton subclass of ValidationRule, shared through instance, with no members.
 */
package validation;

public final class ValidationRuleH extends ValidationRule {

    public static final ValidationRuleH instance = new ValidationRuleH();

    public ValidationRuleH() {
    }
}
