package validation;

/** Base of the stateless validation rules B through E; like the rules G through W, a ValidationRule. */
public abstract class ValidationRuleBase extends ValidationRule {

    public ValidationRuleBase() {
    }
}
