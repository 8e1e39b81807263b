package com.quaderel.data.rest.model.component

import com.google.gson.JsonIOException
import com.google.gson.JsonNull
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.google.gson.stream.MalformedJsonException
import java.io.EOFException
import java.io.IOException

/**
 * TypeAdapter for reading and writing raw JSON values.
 *
 * Any JSON value is read and returned in its string form; on writing, the string
 * is emitted as raw JSON without further encoding.
 */
class RawJsonTypeAdapter : TypeAdapter<String>() {
    
    override fun write(
        jsonWriter: JsonWriter?,
        value: String?,
    ) {
        // A null writer means nothing is written; a null value is written as JSON null.
        jsonWriter?.let {
            value?.let {
                jsonWriter.jsonValue(value)
            } ?: jsonWriter.nullValue()
        }
    }
    
    override fun read(reader: JsonReader): String {
        val oldLenient = reader.isLenient
        // Lenient mode lets the value be read even when it is not strictly valid JSON; the
        // caller's setting is restored in finally.
        reader.isLenient = true
        return try {
            var isEmptyJson = true
            val jsonObject = try {
                // Peeking first separates an empty document (EOF here) from one that ends partway
                // through a value.
                reader.peek()
                isEmptyJson = false
                // Any JSON value, including objects and arrays, is read as a tree and
                // re-serialized, so the field's original text comes back in compact JSON form.
                TypeAdapters.JSON_ELEMENT.read(reader)
            } catch (ex: EOFException) {
                // An empty document reads as JSON null; an early end inside a value is an error
                if (!isEmptyJson) {
                    throw JsonSyntaxException(ex)
                }
                JsonNull.INSTANCE
            }
            jsonObject.toString()
        } catch (ex: MalformedJsonException) {
            throw JsonSyntaxException(ex)
        } catch (ex: StackOverflowError) {
            throw JsonParseException("Failed parsing JSON source: $reader to Json", ex)
        } catch (ex: OutOfMemoryError) {
            throw JsonParseException("Failed parsing JSON source: $reader to Json", ex)
        } catch (ex: IOException) {
            throw JsonIOException(ex)
        } catch (ex: NumberFormatException) {
            throw JsonSyntaxException(ex)
        } finally {
            reader.isLenient = oldLenient
        }
    }
}
