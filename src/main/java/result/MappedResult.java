package result;

/**
 * What a storage's mapping step hands on when a lookup may find nothing: the Optional of
 * com.quaderel.domain.common.rx (the banner storage's component lookup casts its step's answer to
 * this type).
 */
public interface MappedResult {
}
