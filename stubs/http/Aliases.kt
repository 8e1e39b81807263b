// Retrofit's retrofit2.Response under the name http.ActionResponse (an alias, the same type as iv.ActionResponse): a response whose body is not read.
package http

typealias ActionResponse = retrofit2.Response<*>
