/*
 * Singleton subclass of ValidationRuleBase, shared through instance, with no members.
 */
package validation;

public final class ValidationRuleE extends ValidationRuleBase {

    public static final ValidationRuleE instance = new ValidationRuleE();

    public ValidationRuleE() {
    }
}
