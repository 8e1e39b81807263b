// Retrofit's retrofit2.Response under the name responses.ActionResponse (an alias, the same type as iv.ActionResponse): a response whose body is not read.
package responses

typealias ActionResponse = retrofit2.Response<*>
