/*
 * Binds the DataDB model to a Realm table: each instance reads and writes one stored row through
 * proxyState, whose realm, row and construction flags come from realm$injectObjectContext. The
 * nested ColumnInfo maps each of the 17 property names to a column index, and every accessor uses
 * those indices. Getters check the realm first and then read the bound row. Setters write straight
 * to the table while construction is still open, or through the row once it has finished.
 * createExpectedSchemaInfo declares the table layout that ColumnInfo looks up by the name
 * "DataDB". The static insert and insertOrUpdate methods work the other way: they copy a DataDB
 * that isn't already in the target realm into a fresh row, field by field, and record the new row
 * index in the caller's cache.
 */
package io.realm;

import com.raldator.ringtones2021_android.util.DataDB;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Iterator;
import java.util.Map;

/**
 * Is a DataDB, so code that holds a model reference can receive this proxy. Its property values
 * live in the bound row, and every realmGet$ and realmSet$ method here reads or writes that row
 * through columnInfo.
 */
public class DataDBRealmProxy extends DataDB implements RealmObjectProxy, DataDBRealmProxyInterface {

    /**
     * Built once when the class loads and shared by all instances. getExpectedSchemaInfo hands out
     * this same object rather than building a new one.
     */
    public static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedSchemaInfo();

    /**
     * Column indices for this object's table, copied from the context's column info in
     * realm$injectObjectContext. Every getter and setter reads an index from here, so no accessor
     * may run before injection.
     */
    public ColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the construction flag, the default-value flag and the excluded
     * fields. It is null until realm$injectObjectContext runs, and every accessor dereferences it.
     */
    public ProxyState<DataDB> proxyState;

    /**
     * Ends the construction phase: afterwards isUnderConstruction reports false, and setters take
     * the checked row path. proxyState must already be set when this body runs, because it is
     * dereferenced directly.
     */
    public DataDBRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the pending object context of the current thread (realm, row, column info,
     * default-value flag, excluded fields) into a new ProxyState for this instance.
     */
    @Override
    public void realm$injectObjectContext() {
        // Setup happens only once per instance. A second call finds proxyState already set and
        // keeps the first binding, so a proxy can't be rebound to another row this way.
        if (proxyState != null) {
            return;
        }
        // The context comes from BaseRealm.objectContext, so whoever creates this proxy must fill
        // it on the same thread just before. The column info is cast to this class's ColumnInfo
        // and fails with ClassCastException for any other kind.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        // Realm and row must both be in place before any accessor runs. Getters call checkIfValid
        // on the realm and then read through the row.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called during construction store their value or
        // discard it (see realmSet$type).
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Resolves each DataDB property name to its column index in the live schema once, so accessors
     * don't look names up on every call. The fields follow the same property order as
     * createExpectedSchemaInfo.
     */
    public static final class ColumnInfo extends io.realm.internal.ColumnInfo {
        public long typeIndex;
        public long create_dateIndex;
        public long nameIndex;
        public long timeIndex;
        public long timeMoreIndex;
        public long timeRemindIndex;
        public long timeAlarmIndex;
        public long colorIndex;
        public long iconIndex;
        public long isBirthdayIndex;
        public long frequencyIndex;
        public long LunarDateIndex;
        public long isLunarIndex;
        public long todayYearIndex;
        public long todayMonthIndex;
        public long todayWeekIndex;
        public long dayIndex;
        /**
         * Read from the object schema after all 17 columns are registered, and copied along with
         * them in copyColumnInfo.
         */
        public long maxColumnIndex;

        public ColumnInfo(OsSchemaInfo schemaInfo) {
            // 17 equals the number of addColumnDetails calls below and the property count given to
            // the builder in createExpectedSchemaInfo. Keep all three in step when adding or
            // removing a property.
            super(17);
            // Looks up the table by the literal class name "DataDB", the same name
            // createExpectedSchemaInfo passes to its builder. A mismatch would make every lookup
            // below miss.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DataDB");
            // Each call pairs a Java field name with a stored column name and returns that
            // column's index. The two names are identical for every property here.
            this.typeIndex = this.addColumnDetails("type", "type", objectSchemaInfo);
            this.create_dateIndex = this.addColumnDetails("create_date", "create_date", objectSchemaInfo);
            this.nameIndex = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.timeIndex = this.addColumnDetails("time", "time", objectSchemaInfo);
            this.timeMoreIndex = this.addColumnDetails("timeMore", "timeMore", objectSchemaInfo);
            this.timeRemindIndex = this.addColumnDetails("timeRemind", "timeRemind", objectSchemaInfo);
            this.timeAlarmIndex = this.addColumnDetails("timeAlarm", "timeAlarm", objectSchemaInfo);
            this.colorIndex = this.addColumnDetails("color", "color", objectSchemaInfo);
            this.iconIndex = this.addColumnDetails("icon", "icon", objectSchemaInfo);
            this.isBirthdayIndex = this.addColumnDetails("isBirthday", "isBirthday", objectSchemaInfo);
            this.frequencyIndex = this.addColumnDetails("frequency", "frequency", objectSchemaInfo);
            this.LunarDateIndex = this.addColumnDetails("LunarDate", "LunarDate", objectSchemaInfo);
            this.isLunarIndex = this.addColumnDetails("isLunar", "isLunar", objectSchemaInfo);
            this.todayYearIndex = this.addColumnDetails("todayYear", "todayYear", objectSchemaInfo);
            this.todayMonthIndex = this.addColumnDetails("todayMonth", "todayMonth", objectSchemaInfo);
            this.todayWeekIndex = this.addColumnDetails("todayWeek", "todayWeek", objectSchemaInfo);
            this.dayIndex = this.addColumnDetails("day", "day", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Overwrites every index in rawDst with the matching one from rawSrc, including
         * maxColumnIndex. Both arguments must be this ColumnInfo type, or the casts throw
         * ClassCastException.
         */
        @Override
        public final void copyColumnInfo(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final ColumnInfo src = (ColumnInfo) rawSrc;
            final ColumnInfo dst = (ColumnInfo) rawDst;
            dst.typeIndex = src.typeIndex;
            dst.create_dateIndex = src.create_dateIndex;
            dst.nameIndex = src.nameIndex;
            dst.timeIndex = src.timeIndex;
            dst.timeMoreIndex = src.timeMoreIndex;
            dst.timeRemindIndex = src.timeRemindIndex;
            dst.timeAlarmIndex = src.timeAlarmIndex;
            dst.colorIndex = src.colorIndex;
            dst.iconIndex = src.iconIndex;
            dst.isBirthdayIndex = src.isBirthdayIndex;
            dst.frequencyIndex = src.frequencyIndex;
            dst.LunarDateIndex = src.LunarDateIndex;
            dst.isLunarIndex = src.isLunarIndex;
            dst.todayYearIndex = src.todayYearIndex;
            dst.todayMonthIndex = src.todayMonthIndex;
            dst.todayWeekIndex = src.todayWeekIndex;
            dst.dayIndex = src.dayIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Exposes the binding set up in realm$injectObjectContext. The static insert methods call this
     * to tell whether an object already lives in the target realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Reads the stored 64-bit integer and narrows it to int. A stored value outside the int range
     * keeps only its low 32 bits, so 4294967303 (2^32 + 7) comes back as 7.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$type() {
        // checkIfValid runs before the row is touched, so a read on a closed realm or from the
        // wrong thread throws rather than returning stale data.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(int value) {
        // Two write paths. While the proxy is under construction, the write goes straight to the
        // table by row index, and it is silently dropped unless default values are accepted.
        // Otherwise the write goes through the bound row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            // Writes through the table by row index rather than through the row. The trailing true
            // flags it as a default-value write, whereas the finished path below makes an ordinary
            // change.
            row.getTable().setLong(
                    columnInfo.typeIndex, row.getIndex(), (long) value, true);
        } else {
            // Only this finished path checks the realm. In every setter in this class, the
            // construction path skips checkIfValid.
            proxyState.getRealm$realm().checkIfValid();
            // The int widens to long without loss, so -5 is stored as -5. realmGet$type narrows it
            // back on read.
            proxyState.getRow$realm().setLong(columnInfo.typeIndex, (long) value);
        }
    }

    /**
     * create_date is declared not required in createExpectedSchemaInfo, so a cell may be empty.
     * The getter tests isNull first and returns null instead of reading a number.
     */
    @Override
    public Long realmGet$create_date() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.create_dateIndex)) {
            return null;
        }
        // Returns the full 64-bit value boxed, with no narrowing, unlike the int-typed getters.
        return (long) proxyState.getRow$realm().getLong(columnInfo.create_dateIndex);
    }

    /**
     * Uses the same two paths as realmSet$type and adds a null case. A null value writes an
     * explicit null cell on either path instead of a number.
     */
    @Override
    public void realmSet$create_date(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            // During construction, null is written as a table-level null carrying the default
            // flag, matching how non-null defaults are written just below.
            if (value == null) {
                row.getTable().setNull(columnInfo.create_dateIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.create_dateIndex, row.getIndex(), value.longValue(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.create_dateIndex);
            } else {
                // The null case was handled first, so this auto-unboxing never sees null.
                proxyState.getRow$realm().setLong(columnInfo.create_dateIndex, value);
            }
        }
    }

    /**
     * Returns the stored text as is. Because name is declared not required, the result may be
     * null, and callers must handle that.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Null goes to setNull and any other value goes to setString, both during construction and
     * after. The string setters are therefore never handed null.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
            }
        }
    }

    /**
     * Returns the stored text unchanged. No parsing or format check is applied to time values
     * here, and the result may be null.
     */
    @Override
    public String realmGet$time() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.timeIndex);
    }

    /**
     * Follows the nullable-string pattern of realmSet$name. An empty string is not null, so it is
     * stored as an empty string and stays distinct from a null cell.
     */
    @Override
    public void realmSet$time(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.timeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.timeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.timeIndex, value);
            }
        }
    }

    /**
     * Nullable text column read straight from the row, with the same realm check as every other
     * getter.
     */
    @Override
    public String realmGet$timeMore() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.timeMoreIndex);
    }

    /**
     * When default values are not accepted during construction, a timeMore passed at that stage
     * never reaches the row, and the cell keeps what it already held.
     */
    @Override
    public void realmSet$timeMore(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeMoreIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.timeMoreIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.timeMoreIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.timeMoreIndex, value);
            }
        }
    }

    /**
     * Boolean columns are declared required, so there is no null case: the row holds exactly true
     * or false.
     */
    @Override
    public boolean realmGet$timeRemind() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.timeRemindIndex);
    }

    /**
     * No null branch is needed: the primitive boolean goes directly to setBoolean on whichever
     * path applies.
     */
    @Override
    public void realmSet$timeRemind(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(
                    columnInfo.timeRemindIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.timeRemindIndex, value);
        }
    }

    /**
     * Same required-boolean read as realmGet$timeRemind, but from timeAlarmIndex. Swapping the two
     * indices would silently exchange the flags.
     */
    @Override
    public boolean realmGet$timeAlarm() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.timeAlarmIndex);
    }

    /**
     * Writes to timeAlarmIndex with the same construction and finished paths as the other boolean
     * setters.
     */
    @Override
    public void realmSet$timeAlarm(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(
                    columnInfo.timeAlarmIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.timeAlarmIndex, value);
        }
    }

    /**
     * Narrowed from the stored long like realmGet$type. A value written through realmSet$color
     * started as an int, so it comes back unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$color() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.colorIndex);
    }

    /**
     * color is a required integer column. The int is widened to long on both paths, and there is
     * no null case.
     */
    @Override
    public void realmSet$color(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(
                    columnInfo.colorIndex, row.getIndex(), (long) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.colorIndex, (long) value);
        }
    }

    /**
     * Same int narrowing as the other integer getters, reading from iconIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$icon() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.iconIndex);
    }

    /**
     * Stores the int icon value as a long in iconIndex, on the table during construction or on the
     * row afterwards.
     */
    @Override
    public void realmSet$icon(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(
                    columnInfo.iconIndex, row.getIndex(), (long) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.iconIndex, (long) value);
        }
    }

    /**
     * Required boolean read from isBirthdayIndex. The row can't hold null here, so no isNull check
     * is made.
     */
    @Override
    public boolean realmGet$isBirthday() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isBirthdayIndex);
    }

    /**
     * Boolean write with the usual two paths; during construction it is dropped unless default
     * values are accepted.
     */
    @Override
    public void realmSet$isBirthday(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(
                    columnInfo.isBirthdayIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isBirthdayIndex, value);
        }
    }

    /**
     * Nullable text column. A frequency never set, or set to null, reads back as null.
     */
    @Override
    public String realmGet$frequency() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.frequencyIndex);
    }

    /**
     * Nullable-string write: null becomes a null cell, anything else is stored as given.
     */
    @Override
    public void realmSet$frequency(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.frequencyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.frequencyIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.frequencyIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.frequencyIndex, value);
            }
        }
    }

    /**
     * The property name starts with an upper-case L, and ColumnInfo and the schema use that exact
     * spelling. Renaming one without the others breaks the column lookup.
     */
    @Override
    public String realmGet$LunarDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.LunarDateIndex);
    }

    /**
     * Same nullable-string pattern as the other text setters, writing to LunarDateIndex.
     */
    @Override
    public void realmSet$LunarDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.LunarDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.LunarDateIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.LunarDateIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.LunarDateIndex, value);
            }
        }
    }

    /**
     * Required boolean column read from isLunarIndex.
     */
    @Override
    public boolean realmGet$isLunar() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isLunarIndex);
    }

    /**
     * Boolean write to isLunarIndex with the usual construction and finished paths.
     */
    @Override
    public void realmSet$isLunar(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(
                    columnInfo.isLunarIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isLunarIndex, value);
        }
    }

    /**
     * Stored as text, not as a number. Callers get back exactly the string that was written, or
     * null.
     */
    @Override
    public String realmGet$todayYear() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.todayYearIndex);
    }

    /**
     * Nullable-string write to todayYearIndex. No numeric check is made, so any text is accepted.
     */
    @Override
    public void realmSet$todayYear(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.todayYearIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.todayYearIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.todayYearIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.todayYearIndex, value);
            }
        }
    }

    /**
     * Text column read from todayMonthIndex; may return null.
     */
    @Override
    public String realmGet$todayMonth() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.todayMonthIndex);
    }

    /**
     * Nullable-string write to todayMonthIndex with the standard two paths.
     */
    @Override
    public void realmSet$todayMonth(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.todayMonthIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.todayMonthIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.todayMonthIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.todayMonthIndex, value);
            }
        }
    }

    /**
     * Text column read from todayWeekIndex; may return null.
     */
    @Override
    public String realmGet$todayWeek() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.todayWeekIndex);
    }

    /**
     * Nullable-string write to todayWeekIndex with the standard two paths.
     */
    @Override
    public void realmSet$todayWeek(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.todayWeekIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.todayWeekIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.todayWeekIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.todayWeekIndex, value);
            }
        }
    }

    /**
     * Text column read from dayIndex; may return null.
     */
    @Override
    public String realmGet$day() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dayIndex);
    }

    /**
     * Nullable-string write to dayIndex. This is the last of the 17 properties in schema order.
     */
    @Override
    public void realmSet$day(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dayIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.dayIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dayIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.dayIndex, value);
            }
        }
    }

    /**
     * Builds one brace group per property, in schema order, for example DataDB =
     * proxy[{type:3},{create_date:null},{name:abc},...]. A proxy that is no longer valid returns
     * "Invalid object" without reading any column.
     */
    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DataDB = proxy[");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{create_date:");
        // Each nullable getter is called twice, once to test and once to append. Each call repeats
        // checkIfValid and rereads the row.
        stringBuilder.append(realmGet$create_date() != null ? realmGet$create_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time:");
        stringBuilder.append(realmGet$time() != null ? realmGet$time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeMore:");
        stringBuilder.append(realmGet$timeMore() != null ? realmGet$timeMore() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeRemind:");
        // Primitive columns can't be null, so they are appended directly with no test.
        stringBuilder.append(realmGet$timeRemind());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeAlarm:");
        stringBuilder.append(realmGet$timeAlarm());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color:");
        stringBuilder.append(realmGet$color());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{icon:");
        stringBuilder.append(realmGet$icon());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isBirthday:");
        stringBuilder.append(realmGet$isBirthday());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{frequency:");
        stringBuilder.append(realmGet$frequency() != null ? realmGet$frequency() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{LunarDate:");
        stringBuilder.append(realmGet$LunarDate() != null ? realmGet$LunarDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLunar:");
        stringBuilder.append(realmGet$isLunar());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{todayYear:");
        stringBuilder.append(realmGet$todayYear() != null ? realmGet$todayYear() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{todayMonth:");
        stringBuilder.append(realmGet$todayMonth() != null ? realmGet$todayMonth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{todayWeek:");
        stringBuilder.append(realmGet$todayWeek() != null ? realmGet$todayWeek() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{day:");
        stringBuilder.append(realmGet$day() != null ? realmGet$day() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash depends on where the row is stored, not on its field values: the realm file path,
     * the table name and the row index. Two proxies for the same row hash alike even if their
     * fields change between calls.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts at 17 and multiplies by 31 before each part is added. A null path or table name
        // contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR-ing its halves. Index 5 gives 5, while index
        // 4294967299 (2^32 + 3) gives 3 ^ 1 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Agrees with hashCode: two proxies are equal only when they point at the same path, table
     * name and row index. A plain DataDB with identical values is never equal to a proxy, because
     * the exact class check fails.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || DataDBRealmProxy.class != o.getClass()) return false;
        DataDBRealmProxy aDataDB = (DataDBRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDataDB.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison. Two null paths count as equal; one null and one non-null do
        // not. The table name below is compared the same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDataDB.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aDataDB.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the shared instance built when the class loaded.
     */
    public static OsObjectSchemaInfo getExpectedSchemaInfo() {
        return expectedSchemaInfo;
    }

    /**
     * Declares the table "DataDB". Each addPersistedProperty passes name, type, primary-key flag,
     * indexed flag and required flag. No column is a primary key or indexed, and only type, color,
     * icon and the booleans are required, so create_date and every string column may hold null.
     */
    public static OsObjectSchemaInfo createExpectedSchemaInfo() {
        // 17 persisted and 0 computed properties. The 17 must match the number of
        // addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DataDB", 17, 0);
        builder.addPersistedProperty("type", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("create_date", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("time", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("timeMore", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("timeRemind", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("timeAlarm", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("color", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("icon", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isBirthday", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("frequency", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("LunarDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isLunar", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("todayYear", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("todayMonth", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("todayWeek", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("day", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Builds a new ColumnInfo from the given schema on every call, so each result reflects that
     * schema's current indices.
     */
    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ColumnInfo(schemaInfo);
    }

    // Writes every column of a new row; null values are stored explicitly as null.
    public static long insertOrUpdate(Realm realm, DataDB object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm with the same path is not copied. Its
        // existing row index is returned, and in this case the cache is left untouched.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Table, native pointer and column info are fetched once and reused for every field write
        // below.
        Table table = realm.getTable(DataDB.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(DataDB.class);
        // The row is created and recorded in cache before any field is written. Unlike the
        // iterator insert, this method doesn't check cache first, so every unmanaged object passed
        // in gets a new row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // The trailing false marks these as ordinary writes. The setters' construction path passes
        // true instead.
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
        // Each nullable field is read once into a local and the branch tests that local, so the
        // getter isn't called twice.
        Number realmGet$create_date = object.realmGet$create_date();
        if (realmGet$create_date != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.create_dateIndex, rowIndex, realmGet$create_date.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.create_dateIndex, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$time = object.realmGet$time();
        if (realmGet$time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeIndex, rowIndex, realmGet$time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeIndex, rowIndex, false);
        }
        String realmGet$timeMore = object.realmGet$timeMore();
        if (realmGet$timeMore != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeMoreIndex, rowIndex, realmGet$timeMore, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeMoreIndex, rowIndex, false);
        }
        // Required booleans and ints are written unconditionally. color and icon are widened from
        // int to long.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.timeRemindIndex, rowIndex, object.realmGet$timeRemind(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.timeAlarmIndex, rowIndex, object.realmGet$timeAlarm(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.colorIndex, rowIndex, object.realmGet$color(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.iconIndex, rowIndex, object.realmGet$icon(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isBirthdayIndex, rowIndex, object.realmGet$isBirthday(), false);
        String realmGet$frequency = object.realmGet$frequency();
        if (realmGet$frequency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.frequencyIndex, rowIndex, realmGet$frequency, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.frequencyIndex, rowIndex, false);
        }
        String realmGet$LunarDate = object.realmGet$LunarDate();
        if (realmGet$LunarDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.LunarDateIndex, rowIndex, realmGet$LunarDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.LunarDateIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLunarIndex, rowIndex, object.realmGet$isLunar(), false);
        String realmGet$todayYear = object.realmGet$todayYear();
        if (realmGet$todayYear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.todayYearIndex, rowIndex, realmGet$todayYear, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.todayYearIndex, rowIndex, false);
        }
        String realmGet$todayMonth = object.realmGet$todayMonth();
        if (realmGet$todayMonth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.todayMonthIndex, rowIndex, realmGet$todayMonth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.todayMonthIndex, rowIndex, false);
        }
        String realmGet$todayWeek = object.realmGet$todayWeek();
        if (realmGet$todayWeek != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.todayWeekIndex, rowIndex, realmGet$todayWeek, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.todayWeekIndex, rowIndex, false);
        }
        String realmGet$day = object.realmGet$day();
        if (realmGet$day != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dayIndex, rowIndex, realmGet$day, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dayIndex, rowIndex, false);
        }
        // Returns the index of the row just created; the caller can also find it in cache under
        // object.
        return rowIndex;
    }

    // Writes a new row; null values are left unset.
    public static long insert(Realm realm, DataDB object, Map<RealmModel, Long> cache) {
        // An object bound to a realm with this same path is not copied: its own row index is
        // returned and cache is left as it was. An object from a different realm file is copied
        // into a new row.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Lookups happen once per call, as in insertOrUpdate.
        Table table = realm.getTable(DataDB.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(DataDB.class);
        // This overload doesn't consult cache before creating the row, so calling it twice with
        // one unmanaged object creates two rows.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
        Number realmGet$create_date = object.realmGet$create_date();
        if (realmGet$create_date != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.create_dateIndex, rowIndex, realmGet$create_date.longValue(), false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$time = object.realmGet$time();
        if (realmGet$time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeIndex, rowIndex, realmGet$time, false);
        }
        String realmGet$timeMore = object.realmGet$timeMore();
        if (realmGet$timeMore != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeMoreIndex, rowIndex, realmGet$timeMore, false);
        }
        // Required columns are written every time. Only the nullable ones can be skipped in this
        // method.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.timeRemindIndex, rowIndex, object.realmGet$timeRemind(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.timeAlarmIndex, rowIndex, object.realmGet$timeAlarm(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.colorIndex, rowIndex, object.realmGet$color(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.iconIndex, rowIndex, object.realmGet$icon(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isBirthdayIndex, rowIndex, object.realmGet$isBirthday(), false);
        String realmGet$frequency = object.realmGet$frequency();
        if (realmGet$frequency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.frequencyIndex, rowIndex, realmGet$frequency, false);
        }
        String realmGet$LunarDate = object.realmGet$LunarDate();
        if (realmGet$LunarDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.LunarDateIndex, rowIndex, realmGet$LunarDate, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLunarIndex, rowIndex, object.realmGet$isLunar(), false);
        String realmGet$todayYear = object.realmGet$todayYear();
        if (realmGet$todayYear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.todayYearIndex, rowIndex, realmGet$todayYear, false);
        }
        String realmGet$todayMonth = object.realmGet$todayMonth();
        if (realmGet$todayMonth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.todayMonthIndex, rowIndex, realmGet$todayMonth, false);
        }
        String realmGet$todayWeek = object.realmGet$todayWeek();
        if (realmGet$todayWeek != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.todayWeekIndex, rowIndex, realmGet$todayWeek, false);
        }
        String realmGet$day = object.realmGet$day();
        if (realmGet$day != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dayIndex, rowIndex, realmGet$day, false);
        }
        // Returns the new row's index, which is also stored in cache for object.
        return rowIndex;
    }

    /**
     * Inserts many objects with a single table and column-info lookup. cache serves both to skip
     * objects already handled and to record the row each object maps to.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DataDB.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(DataDB.class);
        DataDB object = null;
        while (objects.hasNext()) {
            // Each element is cast to DataDB, so an element of another model type throws
            // ClassCastException and stops the loop partway through.
            object = (DataDB) objects.next();
            // An object already present as a key in cache is skipped, so an object that appears
            // twice yields one row. This also covers objects recorded by earlier calls sharing the
            // same map.
            if (cache.containsKey(object)) {
                continue;
            }
            // A managed object in this same realm is not copied, but its existing row index is
            // still recorded in cache. The single-object overloads leave cache untouched in this
            // case.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // Any other object gets a fresh row, recorded in cache before its fields are written.
            // Null fields are skipped, as in the single-object insert.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
            Number realmGet$create_date = object.realmGet$create_date();
            if (realmGet$create_date != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.create_dateIndex, rowIndex, realmGet$create_date.longValue(), false);
            }
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            }
            String realmGet$time = object.realmGet$time();
            if (realmGet$time != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timeIndex, rowIndex, realmGet$time, false);
            }
            String realmGet$timeMore = object.realmGet$timeMore();
            if (realmGet$timeMore != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timeMoreIndex, rowIndex, realmGet$timeMore, false);
            }
            // The required booleans and ints are written unconditionally on every iteration, with
            // the default flag false.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.timeRemindIndex, rowIndex, object.realmGet$timeRemind(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.timeAlarmIndex, rowIndex, object.realmGet$timeAlarm(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.colorIndex, rowIndex, object.realmGet$color(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.iconIndex, rowIndex, object.realmGet$icon(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isBirthdayIndex, rowIndex, object.realmGet$isBirthday(), false);
            String realmGet$frequency = object.realmGet$frequency();
            if (realmGet$frequency != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.frequencyIndex, rowIndex, realmGet$frequency, false);
            }
            String realmGet$LunarDate = object.realmGet$LunarDate();
            if (realmGet$LunarDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.LunarDateIndex, rowIndex, realmGet$LunarDate, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLunarIndex, rowIndex, object.realmGet$isLunar(), false);
            String realmGet$todayYear = object.realmGet$todayYear();
            if (realmGet$todayYear != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.todayYearIndex, rowIndex, realmGet$todayYear, false);
            }
            String realmGet$todayMonth = object.realmGet$todayMonth();
            if (realmGet$todayMonth != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.todayMonthIndex, rowIndex, realmGet$todayMonth, false);
            }
            String realmGet$todayWeek = object.realmGet$todayWeek();
            if (realmGet$todayWeek != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.todayWeekIndex, rowIndex, realmGet$todayWeek, false);
            }
            String realmGet$day = object.realmGet$day();
            if (realmGet$day != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dayIndex, rowIndex, realmGet$day, false);
            }
        }
    }
}
