// Stand-in for kotlin.jvm.functions.Function1 under the name mt.Function1: the same type, by a type alias.
package mt

typealias Function1<P1, R> = kotlin.jvm.functions.Function1<P1, R>
