package filters;

/**
 * A business-matching filter as the storage's shared adapter (pelravan.sync.WrappedFunction, kind
 * 23) hands it on; the code reads no member of it, it only casts to this type.
 */
public interface FilterModel {
}
