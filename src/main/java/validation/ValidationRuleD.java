/*
 * Singleton subclass of ValidationRuleBase, shared through instance, with no members.
 */
package validation;

public final class ValidationRuleD extends ValidationRuleBase {

    public static final ValidationRuleD instance = new ValidationRuleD();

    public ValidationRuleD() {
    }
}
