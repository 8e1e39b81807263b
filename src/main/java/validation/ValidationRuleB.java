/*
 * Singleton subclass of ValidationRuleBase, shared through instance, with no members.
 */
package validation;

public final class ValidationRuleB extends ValidationRuleBase {

    public static final ValidationRuleB instance = new ValidationRuleB();

    public ValidationRuleB() {
    }
}
