// Stand-in for Kotlin's Reflection property-reference factory under the name references.PropertyReferences: the same as reflection.PropertyReferences.
package references;

public final class PropertyReferences extends reflection.PropertyReferences {
    private PropertyReferences() {
    }
}
