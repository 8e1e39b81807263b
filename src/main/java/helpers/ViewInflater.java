package helpers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteProgram;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

/**
 * The small helpers that the app's generated-style code shares, one class under several names
 * (helpers.ViewInflater, common.ViewInflater, util.ViewInflater, ..., app.bralavo.HashUtils extend
 * it). Several helpers carry more than one name because the callers use different ones; each group
 * says what its members do.
 */
public class ViewInflater {

    // ---------------------------------------------------------------------------------------------
    // Layouts

    /**
     * A use case's constructor checks: both arguments must be non-null (NullPointerException naming the
     * parameter otherwise); answers the scheduler that the use case delivers its results on, the main thread.
     */
    /** Sets the live data's Optional to hold value (null: nothing chosen), as a day picker's selection. */
    public static void updateValue(Object value, androidx.lifecycle.MutableLiveData liveData) {
        liveData.setValue(new com.quaderel.domain.common.rx.Optional(value));
    }

    /** The same, under the name the booking form's listeners call to clear a pick (value null). */
    public static void clearValue(Object value, androidx.lifecycle.MutableLiveData liveData) {
        updateValue(value, liveData);
    }

    public static io.reactivex.Scheduler checkedScheduler(Object first, String firstName, Object second, String secondName) {
        qr.b_2.i(first, firstName);
        qr.b_2.i(second, secondName);
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }

    /**
     * Inflates layoutId with the parent's context into root without attaching it (the last argument
     * only names the expression for error messages).
     */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot, String expression) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
        if (view == null) {
            throw new NullPointerException(expression);
        }
        return view;
    }

    /**
     * Hides a view that must be there (named by viewName) and returns the view with id from root:
     * the next view of the same item that the caller works on.
     */
    public static View hideAndFindView(View view, String viewName, View sameView, View root, int id) {
        if (view == null) {
            throw new NullPointerException(viewName);
        }
        sameView.setVisibility(View.GONE);
        return root.findViewById(id);
    }

    public static View findViewOrFallback(View view, String viewName, View sameView, View root, int id) {
        return hideAndFindView(view, viewName, sameView, root, id);
    }

    public static View findViewChecked(View view, String viewName, View sameView, View root, int id) {
        return hideAndFindView(view, viewName, sameView, root, id);
    }

    /** The string resource id of the context's resources (the last argument names the expression). */
    public static String getString(Context context, int id, String expression) {
        return context.getResources().getString(id);
    }

    // ---------------------------------------------------------------------------------------------
    // Navigation arguments

    /**
     * Whether a navigation-arguments bundle holds key; the bundle's class loader is set to the args
     * class's first, so Parcelable values can be read from it afterwards.
     */
    public static boolean hasArgument(Bundle bundle, String bundleName, Class<?> argsClass, String key) {
        if (bundle == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + bundleName);
        }
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    public static boolean containsArgument(Bundle bundle, String bundleName, Class<?> argsClass, String key) {
        return hasArgument(bundle, bundleName, argsClass, key);
    }

    public static boolean containsBundleArgument(Bundle bundle, String bundleName, Class<?> argsClass, String key) {
        return hasArgument(bundle, bundleName, argsClass, key);
    }

    public static boolean bundleHasKey(Bundle bundle, String bundleName, Class<?> argsClass, String key) {
        return hasArgument(bundle, bundleName, argsClass, key);
    }

    public static boolean containsKey(Bundle bundle, String bundleName, Class<?> argsClass, String key) {
        return hasArgument(bundle, bundleName, argsClass, key);
    }

    public static boolean handRenderer(Bundle bundle, String bundleName, Class<?> argsClass, String key) {
        return hasArgument(bundle, bundleName, argsClass, key);
    }

    // ---------------------------------------------------------------------------------------------
    // toString: the last field's value and the closing character, e.g. "Place(place=" + 3 + ')'

    public static String appendAndClose(StringBuilder sb, Object value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object value, char close) { return appendAndClose(sb, value, close); }
    public static String appendAndFinish(StringBuilder sb, Object value, char close) { return appendAndClose(sb, value, close); }
    public static String appendBoolean(StringBuilder sb, Object value, char close) { return appendAndClose(sb, value, close); }
    public static String appendBooleanAndClose(StringBuilder sb, Object value, char close) { return appendAndClose(sb, value, close); }
    public static String appendClose(StringBuilder sb, Object value, char close) { return appendAndClose(sb, value, close); }
    public static String appendClosing(StringBuilder sb, Object value, char close) { return appendAndClose(sb, value, close); }
    public static String appendField(StringBuilder sb, Object value, char close) { return appendAndClose(sb, value, close); }
    public static String appendFlagAndClose(StringBuilder sb, Object value, char close) { return appendAndClose(sb, value, close); }
    public static String appendIntAndClose(StringBuilder sb, Object value, char close) { return appendAndClose(sb, value, close); }
    public static String appendList(StringBuilder sb, Object value, char close) { return appendAndClose(sb, value, close); }
    public static String appendListAndBuild(StringBuilder sb, Object value, char close) { return appendAndClose(sb, value, close); }
    public static String appendListAndClose(StringBuilder sb, Object value, char close) { return appendAndClose(sb, value, close); }
    public static String appendObjectAndClose(StringBuilder sb, Object value, char close) { return appendAndClose(sb, value, close); }
    public static String appendString(StringBuilder sb, Object value, char close) { return appendAndClose(sb, value, close); }
    public static String appendStringAndClose(StringBuilder sb, Object value, char close) { return appendAndClose(sb, value, close); }
    public static String appendToString(StringBuilder sb, Object value, char close) { return appendAndClose(sb, value, close); }
    public static String appendValue(StringBuilder sb, Object value, char close) { return appendAndClose(sb, value, close); }
    public static String appendValueAndClose(StringBuilder sb, Object value, char close) { return appendAndClose(sb, value, close); }
    public static String appendWithSuffix(StringBuilder sb, Object value, char close) { return appendAndClose(sb, value, close); }
    public static String buildString(StringBuilder sb, Object value, char close) { return appendAndClose(sb, value, close); }
    public static String buildToString(StringBuilder sb, Object value, char close) { return appendAndClose(sb, value, close); }
    public static String closeToString(StringBuilder sb, Object value, char close) { return appendAndClose(sb, value, close); }
    public static String closeWith(StringBuilder sb, Object value, char close) { return appendAndClose(sb, value, close); }
    public static String closeWithBoolean(StringBuilder sb, Object value, char close) { return appendAndClose(sb, value, close); }
    public static String closeWithString(StringBuilder sb, Object value, char close) { return appendAndClose(sb, value, close); }
    public static String finish(StringBuilder sb, Object value, char close) { return appendAndClose(sb, value, close); }
    public static String finishString(StringBuilder sb, Object value, char close) { return appendAndClose(sb, value, close); }
    public static String finishToString(StringBuilder sb, Object value, char close) { return appendAndClose(sb, value, close); }
    public static String finishWithBoolean(StringBuilder sb, Object value, char close) { return appendAndClose(sb, value, close); }
    public static String finishWithInt(StringBuilder sb, Object value, char close) { return appendAndClose(sb, value, close); }
    public static String finishWithList(StringBuilder sb, Object value, char close) { return appendAndClose(sb, value, close); }
    public static String finishWithString(StringBuilder sb, Object value, char close) { return appendAndClose(sb, value, close); }
    public static String k(StringBuilder sb, Object value, char close) { return appendAndClose(sb, value, close); }
    public static String l(StringBuilder sb, Object value, char close) { return appendAndClose(sb, value, close); }
    public static String m(StringBuilder sb, Object value, char close) { return appendAndClose(sb, value, close); }

    /** Text and a value (and more text) joined, e.g. concat("event-", 12) is "event-12". */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** String.format over the first count arguments (the last argument names the expression). */
    public static String format(Object[] args, int count, String format, String expression) {
        return String.format(format, Arrays.copyOf(args, count));
    }

    public static String formatArgs(Object[] args, int count, String format, String expression) {
        return format(args, count, format, expression);
    }

    // ---------------------------------------------------------------------------------------------
    // hashCode: one more field folded into a data class's hash, (hash + field.hashCode()) * factor;
    // a null field counts 0.

    public static int combineHash(Object field, int hash, int factor) {
        return (hash + (field == null ? 0 : field.hashCode())) * factor;
    }

    public static int accumulateHash(Object field, int hash, int factor) { return combineHash(field, hash, factor); }
    public static int addHash(Object field, int hash, int factor) { return combineHash(field, hash, factor); }
    public static int addHashCode(Object field, int hash, int factor) { return combineHash(field, hash, factor); }
    public static int b(Object field, int hash, int factor) { return combineHash(field, hash, factor); }
    public static int combineListHash(Object field, int hash, int factor) { return combineHash(field, hash, factor); }
    public static int hashWith(Object field, int hash, int factor) { return combineHash(field, hash, factor); }
    public static int mixListHash(Object field, int hash, int factor) { return combineHash(field, hash, factor); }
    public static int mixStringHash(Object field, int hash, int factor) { return combineHash(field, hash, factor); }

    /** The digest of bytes by algorithm (e.g. "MD5") as lower-case hex, or null if there is no such algorithm. */
    public static String hashWithAlgorithm(String algorithm, byte[] bytes) {
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(bytes);
            StringBuilder hex = new StringBuilder(new BigInteger(1, digest).toString(16));
            while (hex.length() < digest.length * 2) {
                hex.insert(0, '0');
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Parameter checks of constructors, with Kotlin's message

    private static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static void checkParametersNotNull(Object a, String aName, Object b, String bName, Object c, String cName) {
        checkParameter(a, aName);
        checkParameter(b, bName);
        checkParameter(c, cName);
    }

    public static void checkNotNullParameters(Object a, String aName, Object b, String bName, Object c, String cName) {
        checkParametersNotNull(a, aName, b, bName, c, cName);
    }

    /** A new, empty list with room for the items of list (which must not be null). */
    public static <T> ArrayList<T> checkedArrayList(Collection<?> list, String name) {
        checkParameter(list, name);
        return new ArrayList<>(list.size());
    }

    /** A copy of list (which must not be null). */
    public static <T> ArrayList<T> toArrayList(Collection<? extends T> list, String name) {
        checkParameter(list, name);
        return new ArrayList<>(list);
    }

    // ---------------------------------------------------------------------------------------------
    // Room: "... IN (" queries with one placeholder per key

    /** A builder for sql, after checking that the database is not inside a suspending transaction. */
    public static StringBuilder newStringBuilder(RoomDatabase database, String sql) {
        database.assertNotSuspendingTransaction();
        StringBuilder sb = new StringBuilder();
        sb.append(sql);
        return sb;
    }

    public static StringBuilder beginQuery(RoomDatabase database, String sql) { return newStringBuilder(database, sql); }
    public static StringBuilder buildInClauseSql(RoomDatabase database, String sql) { return newStringBuilder(database, sql); }
    public static StringBuilder buildPrefix(RoomDatabase database, String sql) { return newStringBuilder(database, sql); }
    public static StringBuilder newQueryBuilder(RoomDatabase database, String sql) { return newStringBuilder(database, sql); }
    public static StringBuilder newSqlBuilder(RoomDatabase database, String sql) { return newStringBuilder(database, sql); }
    public static StringBuilder newStatementBuilder(RoomDatabase database, String sql) { return newStringBuilder(database, sql); }
    public static StringBuilder queryBuilder(RoomDatabase database, String sql) { return newStringBuilder(database, sql); }
    public static StringBuilder s(RoomDatabase database, String sql) { return newStringBuilder(database, sql); }
    public static StringBuilder startQuery(RoomDatabase database, String sql) { return newStringBuilder(database, sql); }

    /** A builder that starts with sql. */
    public static StringBuilder newStringBuilder(String sql) {
        StringBuilder sb = new StringBuilder();
        sb.append(sql);
        return sb;
    }

    public static StringBuilder newBuilder(String sql) { return newStringBuilder(sql); }
    public static StringBuilder builderOf(String sql) { return newStringBuilder(sql); }

    /** How many keys: a LongSparseArray's, a map's or a collection's size. */
    private static int keyCount(Object keys) {
        if (keys instanceof LongSparseArray) {
            return ((LongSparseArray<?>) keys).size();
        }
        if (keys instanceof Map) {
            return ((Map<?, ?>) keys).size();
        }
        if (keys instanceof Collection) {
            return ((Collection<?>) keys).size();
        }
        throw new IllegalArgumentException("Not a key set: " + keys);
    }

    /**
     * Appends "?" placeholders, comma-separated, one per key, then suffix; returns the number of
     * placeholders, which sizes the query's arguments.
     */
    public static int appendPlaceholders(Object keys, StringBuilder sb, String suffix) {
        int count = keyCount(keys);
        for (int i = 0; i < count; i++) {
            sb.append("?");
            if (i < count - 1) {
                sb.append(",");
            }
        }
        sb.append(suffix);
        return count;
    }

    public static int appendKeyPlaceholders(Object keys, StringBuilder sb, String suffix) {
        return appendPlaceholders(keys, sb, suffix);
    }

    /**
     * Binds the key at position of a LongSparseArray to argument argIndex of program and returns
     * the next argument index (argIndex + step).
     */
    public static int bindKey(Object keys, int position, Object program, int argIndex, int sameArgIndex, int step) {
        ((SupportSQLiteProgram) program).bindLong(argIndex, ((LongSparseArray<?>) keys).keyAt(position));
        return argIndex + step;
    }

    public static int bindKeyAt(Object keys, int position, Object program, int argIndex, int sameArgIndex, int step) {
        return bindKey(keys, position, program, argIndex, sameArgIndex, step);
    }

    /** Binds NULL to each of the given argument indexes. */
    public static void bindNulls(SupportSQLiteProgram program, int... indexes) {
        for (int index : indexes) {
            program.bindNull(index);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Property references of delegated properties, e.g. ("items", "getItems()Ljava/util/List;")

    /**
     * The property name of owner with the getter signature, as the delegate's KProperty argument;
     * the result is also the app's st.y_2.
     */
    @SuppressWarnings("unchecked")
    public static <T> T createProperty(Class<?> owner, String name, String signature) {
        return (T) new st.PropertyReference(Reflection.mutableProperty1(new MutablePropertyReference1Impl(owner, name, signature, 0)));
    }

    public static <T> T createPropertyReference(Class<?> owner, String name, String signature) { return createProperty(owner, name, signature); }
    public static <T> T mutableProperty(Class<?> owner, String name, String signature) { return createProperty(owner, name, signature); }
    public static <T> T property(Class<?> owner, String name, String signature) { return createProperty(owner, name, signature); }
    public static <T> T propertyReference(Class<?> owner, String name, String signature) { return createProperty(owner, name, signature); }

    // ---------------------------------------------------------------------------------------------
    // SQL with an IN list that has one bind slot per id

    /**
     * Ends builder (which holds the statement up to "IN (") with one "?" per id, then suffix, and
     * compiles it on database: the storages' deletes of stale rows, bound afterwards id by id.
     */
    public static n1.g_2 t(java.util.List<?> ids, StringBuilder builder, String suffix, h1.t_2 database) {
        androidx.room.util.StringUtil.appendPlaceholders(builder, ids.size());
        builder.append(suffix);
        return database.e(builder.toString());
    }

    /** The same as {@link #t(java.util.List, StringBuilder, String, h1.t_2)}, the name the audio-visual clean-up calls. */
    public static n1.g_2 compileStatement(java.util.List<?> ids, StringBuilder builder, String suffix, h1.t_2 database) {
        return t(ids, builder, suffix, database);
    }

    /** The same IN-list statement on Room's own database class, the name the banner clean-up calls. */
    public static androidx.sqlite.db.SupportSQLiteStatement compileWithPlaceholders(java.util.List<?> ids, StringBuilder builder, String suffix, androidx.room.RoomDatabase database) {
        androidx.room.util.StringUtil.appendPlaceholders(builder, ids.size());
        builder.append(suffix);
        return database.compileStatement(builder.toString());
    }

    /** The same IN-list statement, compiled on a database that the code holds under Room's own name. */
    public static n1.g_2 compileWithPlaceholders(java.util.List<?> ids, StringBuilder builder, String suffix, room.RoomDatabase database) {
        androidx.room.util.StringUtil.appendPlaceholders(builder, ids.size());
        builder.append(suffix);
        return database.e(builder.toString());
    }

    /** The same IN-list statement under the name the exhibitor sync (bravano.ExhibitorChildrenCleaner) calls. */
    public static n1.g_2 compileInStatement(java.util.List<?> ids, StringBuilder builder, String suffix, room.RoomDatabase database) {
        return compileWithPlaceholders(ids, builder, suffix, database);
    }

    /** The same IN-list statement under the name the forms sync (app.forms.sync.DeleteRemovedFormsRunnable) calls. */
    public static n1.g_2 compileInQuery(java.util.List<?> ids, StringBuilder builder, String suffix, room.RoomDatabase database) {
        return compileWithPlaceholders(ids, builder, suffix, database);
    }
}
