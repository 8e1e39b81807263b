/*
 * Singleton subclass of ValidationRuleBase, shared through instance, with no members.
 */
package validation;

public final class ValidationRuleC extends ValidationRuleBase {

    public static final ValidationRuleC instance = new ValidationRuleC();

    public ValidationRuleC() {
    }
}
