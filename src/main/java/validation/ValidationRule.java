/*
 * Abstract base with no members, extended by singleton rules such as ValidationRuleG.
 */
package validation;

public abstract class ValidationRule {

    public ValidationRule() {
    }
}
