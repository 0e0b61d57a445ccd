package app.model;

import com.raldator.ringtones2021_android.util.DataDB;

import app.model.internal.BaseColumnInfo;
import app.model.internal.RealmObjectProxy;
import app.model.internal.Row;

import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.Iterator;
import java.util.Map;

/**
 * Managed proxy for DataDB rows. Every accessor reads or writes the bound row through proxyState,
 * using column indexes held in columnInfo. The column set in ColumnInfo, createExpectedSchemaInfo
 * and the insert methods must stay identical; a field added to one and not the others misreads or
 * misses a column.
 */
public class DataDBRealmProxy extends DataDB implements RealmObjectProxy, DataDBProxyInterface {

    /**
     * Built once, when the class loads, so every caller of getExpectedSchemaInfo shares the same
     * instance.
     */
    public static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedSchemaInfo();

    public ColumnInfo columnInfo;
    public ProxyState<DataDB> proxyState;

    public DataDBRealmProxy() {
        proxyState.j();
    }

    @Override
    public void a() {
        // A second call returns at once, so a proxy keeps the context it was first bound to even
        // if the thread-local context later changes.
        if (proxyState != null) {
            return;
        }
        // The context is read from a thread-local holder, so this must run on the thread that set
        // it up, before any accessor is used.
        final RealmBase.ObjectContext context = RealmBase.objectContextHolder.get();
        // columnInfo is assigned before proxyState; the early return above checks only proxyState,
        // so both end up set together on the first call.
        columnInfo = (ColumnInfo) context.c();
        proxyState = new ProxyState<>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Column indexes for the 17 DataDB fields, resolved by name against the live schema, so the
     * on-disk column order does not have to match the order of declarations here.
     */
    public static final class ColumnInfo extends BaseColumnInfo {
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
        public long maxColumnIndex;

        public ColumnInfo(OsSchemaInfo schemaInfo) {
            // 17 is the number of fields looked up below; it must change whenever a field is added
            // or removed.
            super(17);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DataDB");
            this.typeIndex = this.a("type", "type", objectSchemaInfo);
            this.create_dateIndex = this.a("create_date", "create_date", objectSchemaInfo);
            this.nameIndex = this.a("name", "name", objectSchemaInfo);
            this.timeIndex = this.a("time", "time", objectSchemaInfo);
            this.timeMoreIndex = this.a("timeMore", "timeMore", objectSchemaInfo);
            this.timeRemindIndex = this.a("timeRemind", "timeRemind", objectSchemaInfo);
            this.timeAlarmIndex = this.a("timeAlarm", "timeAlarm", objectSchemaInfo);
            this.colorIndex = this.a("color", "color", objectSchemaInfo);
            this.iconIndex = this.a("icon", "icon", objectSchemaInfo);
            this.isBirthdayIndex = this.a("isBirthday", "isBirthday", objectSchemaInfo);
            this.frequencyIndex = this.a("frequency", "frequency", objectSchemaInfo);
            this.LunarDateIndex = this.a("LunarDate", "LunarDate", objectSchemaInfo);
            this.isLunarIndex = this.a("isLunar", "isLunar", objectSchemaInfo);
            this.todayYearIndex = this.a("todayYear", "todayYear", objectSchemaInfo);
            this.todayMonthIndex = this.a("todayMonth", "todayMonth", objectSchemaInfo);
            this.todayWeekIndex = this.a("todayWeek", "todayWeek", objectSchemaInfo);
            this.dayIndex = this.a("day", "day", objectSchemaInfo);
            // Taken from the schema itself, not from the 17 lookups, so it reflects every column
            // the stored table actually has.
            this.maxColumnIndex = objectSchemaInfo.a();
        }

        @Override
        public final void copyColumnInfo(BaseColumnInfo rawSrc, BaseColumnInfo rawDst) {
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

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$type() {
        proxyState.b().c();
        // Stored as a long and narrowed to int. Values written through the setter always
        // round-trip, but a wider stored value wraps: 4294967297 (2^32 + 1) reads back as 1.
        return (int) proxyState.c().getLong(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(int value) {
        // Two write paths. When proxyState.e() holds, the write goes straight to the table by row
        // index, and it is silently dropped unless proxyState.a() is true. Otherwise the write
        // goes through the bound row.
        if (proxyState.e()) {
            if (!proxyState.a()) {
                return;
            }

            final Row row = proxyState.c();
            // The trailing true is passed on every write in this path, for every setter alike.
            row.getTable().a(
                    columnInfo.typeIndex, row.getIndex(), (long) value, true);
        } else {
            proxyState.b().c();
            proxyState.c().setLong(columnInfo.typeIndex, (long) value);
        }
    }

    @Override
    public Long realmGet$create_date() {
        proxyState.b().c();
        // create_date is the only nullable integer column, so the null check keeps a stored null
        // apart from a stored 0.
        if (proxyState.c().isNull(columnInfo.create_dateIndex)) {
            return null;
        }
        return (long) proxyState.c().getLong(columnInfo.create_dateIndex);
    }

    @Override
    public void realmSet$create_date(Long value) {
        if (proxyState.e()) {
            if (!proxyState.a()) {
                return;
            }

            final Row row = proxyState.c();
            // Nullable columns take null by clearing the cell, not by writing an empty or zero
            // value.
            if (value == null) {
                row.getTable().a(columnInfo.create_dateIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.create_dateIndex, row.getIndex(), value.longValue(), true);
            }
        } else {
            proxyState.b().c();
            if (value == null) {
                proxyState.c().setNull(columnInfo.create_dateIndex);
            } else {
                proxyState.c().setLong(columnInfo.create_dateIndex, value);
            }
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.b().c();
        return proxyState.c().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.e()) {
            if (!proxyState.a()) {
                return;
            }

            final Row row = proxyState.c();
            if (value == null) {
                row.getTable().a(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.nameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.b().c();
            if (value == null) {
                proxyState.c().setNull(columnInfo.nameIndex);
            } else {
                proxyState.c().setString(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$time() {
        proxyState.b().c();
        return proxyState.c().getString(columnInfo.timeIndex);
    }

    @Override
    public void realmSet$time(String value) {
        if (proxyState.e()) {
            if (!proxyState.a()) {
                return;
            }

            final Row row = proxyState.c();
            if (value == null) {
                row.getTable().a(columnInfo.timeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.timeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.b().c();
            if (value == null) {
                proxyState.c().setNull(columnInfo.timeIndex);
            } else {
                proxyState.c().setString(columnInfo.timeIndex, value);
            }
        }
    }

    @Override
    public String realmGet$timeMore() {
        proxyState.b().c();
        return proxyState.c().getString(columnInfo.timeMoreIndex);
    }

    @Override
    public void realmSet$timeMore(String value) {
        if (proxyState.e()) {
            if (!proxyState.a()) {
                return;
            }

            final Row row = proxyState.c();
            if (value == null) {
                row.getTable().a(columnInfo.timeMoreIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.timeMoreIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.b().c();
            if (value == null) {
                proxyState.c().setNull(columnInfo.timeMoreIndex);
            } else {
                proxyState.c().setString(columnInfo.timeMoreIndex, value);
            }
        }
    }

    @Override
    public boolean realmGet$timeRemind() {
        proxyState.b().c();
        return proxyState.c().getBoolean(columnInfo.timeRemindIndex);
    }

    @Override
    public void realmSet$timeRemind(boolean value) {
        if (proxyState.e()) {
            if (!proxyState.a()) {
                return;
            }

            final Row row = proxyState.c();
            row.getTable().a(
                    columnInfo.timeRemindIndex, row.getIndex(), value, true);
        } else {
            proxyState.b().c();
            proxyState.c().setBoolean(columnInfo.timeRemindIndex, value);
        }
    }

    @Override
    public boolean realmGet$timeAlarm() {
        proxyState.b().c();
        return proxyState.c().getBoolean(columnInfo.timeAlarmIndex);
    }

    @Override
    public void realmSet$timeAlarm(boolean value) {
        if (proxyState.e()) {
            if (!proxyState.a()) {
                return;
            }

            final Row row = proxyState.c();
            row.getTable().a(
                    columnInfo.timeAlarmIndex, row.getIndex(), value, true);
        } else {
            proxyState.b().c();
            proxyState.c().setBoolean(columnInfo.timeAlarmIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$color() {
        proxyState.b().c();
        return (int) proxyState.c().getLong(columnInfo.colorIndex);
    }

    @Override
    public void realmSet$color(int value) {
        if (proxyState.e()) {
            if (!proxyState.a()) {
                return;
            }

            final Row row = proxyState.c();
            row.getTable().a(
                    columnInfo.colorIndex, row.getIndex(), (long) value, true);
        } else {
            proxyState.b().c();
            proxyState.c().setLong(columnInfo.colorIndex, (long) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$icon() {
        proxyState.b().c();
        return (int) proxyState.c().getLong(columnInfo.iconIndex);
    }

    @Override
    public void realmSet$icon(int value) {
        if (proxyState.e()) {
            if (!proxyState.a()) {
                return;
            }

            final Row row = proxyState.c();
            row.getTable().a(
                    columnInfo.iconIndex, row.getIndex(), (long) value, true);
        } else {
            proxyState.b().c();
            proxyState.c().setLong(columnInfo.iconIndex, (long) value);
        }
    }

    @Override
    public boolean realmGet$isBirthday() {
        proxyState.b().c();
        return proxyState.c().getBoolean(columnInfo.isBirthdayIndex);
    }

    @Override
    public void realmSet$isBirthday(boolean value) {
        if (proxyState.e()) {
            if (!proxyState.a()) {
                return;
            }

            final Row row = proxyState.c();
            row.getTable().a(
                    columnInfo.isBirthdayIndex, row.getIndex(), value, true);
        } else {
            proxyState.b().c();
            proxyState.c().setBoolean(columnInfo.isBirthdayIndex, value);
        }
    }

    @Override
    public String realmGet$frequency() {
        proxyState.b().c();
        return proxyState.c().getString(columnInfo.frequencyIndex);
    }

    @Override
    public void realmSet$frequency(String value) {
        if (proxyState.e()) {
            if (!proxyState.a()) {
                return;
            }

            final Row row = proxyState.c();
            if (value == null) {
                row.getTable().a(columnInfo.frequencyIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.frequencyIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.b().c();
            if (value == null) {
                proxyState.c().setNull(columnInfo.frequencyIndex);
            } else {
                proxyState.c().setString(columnInfo.frequencyIndex, value);
            }
        }
    }

    @Override
    public String realmGet$LunarDate() {
        proxyState.b().c();
        return proxyState.c().getString(columnInfo.LunarDateIndex);
    }

    @Override
    public void realmSet$LunarDate(String value) {
        if (proxyState.e()) {
            if (!proxyState.a()) {
                return;
            }

            final Row row = proxyState.c();
            if (value == null) {
                row.getTable().a(columnInfo.LunarDateIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.LunarDateIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.b().c();
            if (value == null) {
                proxyState.c().setNull(columnInfo.LunarDateIndex);
            } else {
                proxyState.c().setString(columnInfo.LunarDateIndex, value);
            }
        }
    }

    @Override
    public boolean realmGet$isLunar() {
        proxyState.b().c();
        return proxyState.c().getBoolean(columnInfo.isLunarIndex);
    }

    @Override
    public void realmSet$isLunar(boolean value) {
        if (proxyState.e()) {
            if (!proxyState.a()) {
                return;
            }

            final Row row = proxyState.c();
            row.getTable().a(
                    columnInfo.isLunarIndex, row.getIndex(), value, true);
        } else {
            proxyState.b().c();
            proxyState.c().setBoolean(columnInfo.isLunarIndex, value);
        }
    }

    @Override
    public String realmGet$todayYear() {
        proxyState.b().c();
        return proxyState.c().getString(columnInfo.todayYearIndex);
    }

    @Override
    public void realmSet$todayYear(String value) {
        if (proxyState.e()) {
            if (!proxyState.a()) {
                return;
            }

            final Row row = proxyState.c();
            if (value == null) {
                row.getTable().a(columnInfo.todayYearIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.todayYearIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.b().c();
            if (value == null) {
                proxyState.c().setNull(columnInfo.todayYearIndex);
            } else {
                proxyState.c().setString(columnInfo.todayYearIndex, value);
            }
        }
    }

    @Override
    public String realmGet$todayMonth() {
        proxyState.b().c();
        return proxyState.c().getString(columnInfo.todayMonthIndex);
    }

    @Override
    public void realmSet$todayMonth(String value) {
        if (proxyState.e()) {
            if (!proxyState.a()) {
                return;
            }

            final Row row = proxyState.c();
            if (value == null) {
                row.getTable().a(columnInfo.todayMonthIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.todayMonthIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.b().c();
            if (value == null) {
                proxyState.c().setNull(columnInfo.todayMonthIndex);
            } else {
                proxyState.c().setString(columnInfo.todayMonthIndex, value);
            }
        }
    }

    @Override
    public String realmGet$todayWeek() {
        proxyState.b().c();
        return proxyState.c().getString(columnInfo.todayWeekIndex);
    }

    @Override
    public void realmSet$todayWeek(String value) {
        if (proxyState.e()) {
            if (!proxyState.a()) {
                return;
            }

            final Row row = proxyState.c();
            if (value == null) {
                row.getTable().a(columnInfo.todayWeekIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.todayWeekIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.b().c();
            if (value == null) {
                proxyState.c().setNull(columnInfo.todayWeekIndex);
            } else {
                proxyState.c().setString(columnInfo.todayWeekIndex, value);
            }
        }
    }

    @Override
    public String realmGet$day() {
        proxyState.b().c();
        return proxyState.c().getString(columnInfo.dayIndex);
    }

    @Override
    public void realmSet$day(String value) {
        if (proxyState.e()) {
            if (!proxyState.a()) {
                return;
            }

            final Row row = proxyState.c();
            if (value == null) {
                row.getTable().a(columnInfo.dayIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.dayIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.b().c();
            if (value == null) {
                proxyState.c().setNull(columnInfo.dayIndex);
            } else {
                proxyState.c().setString(columnInfo.dayIndex, value);
            }
        }
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // An invalid object returns a fixed string before any accessor runs, so toString never
        // reads a column from a detached row.
        if (!RealmObjects.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like DataDB = proxy[{type:1},{create_date:null},...]. Fields appear in
        // schema order.
        StringBuilder stringBuilder = new StringBuilder("DataDB = proxy[");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{create_date:");
        // Nullable fields print the literal text null; primitive fields always print their value.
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

    @Override
    public int hashCode() {
        // The hash comes from realm path, table name and row index, never from field values. It
        // therefore stays stable while the row's contents change, and it matches equals.
        String realmName = proxyState.b().A();
        String tableName = proxyState.c().getTable().d();
        long rowIndex = proxyState.c().getIndex();

        // Standard 17/31 combination. A null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high and low halves. For index 5
        // this gives 5. For index 4294967297 (2^32 + 1) it gives (int)(4294967297 ^ 1) = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match, so a plain DataDB or any subclass never equals a proxy, even one with
        // identical field values.
        if (o == null || DataDBRealmProxy.class != o.getClass()) return false;
        DataDBRealmProxy aDataDB = (DataDBRealmProxy)o;

        // Two proxies are equal only if they share the same realm path, table and row index. Field
        // contents are not compared.
        String path = proxyState.b().A();
        String otherPath = aDataDB.proxyState.b().A();
        // Null-safe comparison: two null paths count as equal, while null against non-null does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c().getTable().d();
        String otherTableName = aDataDB.proxyState.c().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c().getIndex() != aDataDB.proxyState.c().getIndex()) return false;

        return true;
    }

    public static OsObjectSchemaInfo getExpectedSchemaInfo() {
        return expectedSchemaInfo;
    }

    public static OsObjectSchemaInfo createExpectedSchemaInfo() {
        // The 17 here must equal the number of builder.a calls below and the count passed in
        // ColumnInfo.
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("DataDB", 17, 0);
        // The last flag is true exactly for the fields declared with primitive Java types (int,
        // boolean). It is false for Long and String fields, which the accessors treat as nullable.
        builder.a("type", RealmFieldType.INTEGER, false, false, true);
        // create_date is an INTEGER column whose last flag is false, matching the Long accessor
        // that can return null.
        builder.a("create_date", RealmFieldType.INTEGER, false, false, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("time", RealmFieldType.STRING, false, false, false);
        builder.a("timeMore", RealmFieldType.STRING, false, false, false);
        builder.a("timeRemind", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("timeAlarm", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("color", RealmFieldType.INTEGER, false, false, true);
        builder.a("icon", RealmFieldType.INTEGER, false, false, true);
        builder.a("isBirthday", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("frequency", RealmFieldType.STRING, false, false, false);
        builder.a("LunarDate", RealmFieldType.STRING, false, false, false);
        builder.a("isLunar", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("todayYear", RealmFieldType.STRING, false, false, false);
        builder.a("todayMonth", RealmFieldType.STRING, false, false, false);
        builder.a("todayWeek", RealmFieldType.STRING, false, false, false);
        builder.a("day", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ColumnInfo(schemaInfo);
    }

    // Writes every column of a new row; null values are stored explicitly as null.
    public static long insertOrUpdate(ConfigManager realm, DataDB object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm with the same path (A()) is not copied. Its
        // existing row index is returned, and in this case the cache is left untouched.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).b().b() != null && ((RealmObjectProxy)object).b().b().A().equals(realm.A())) {
            return ((RealmObjectProxy)object).b().c().getIndex();
        }
        // The table and column indexes come from the target realm, not from the object, so an
        // object managed elsewhere is written using this realm's layout.
        Table table = realm.a(DataDB.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.B().a(DataDB.class);
        // A fresh row is created on every call that reaches here; nothing looks up an existing row
        // by value.
        long rowIndex = OsObject.createRow(table);
        // The object goes into the cache before its columns are written, so the mapping exists
        // even if a later write throws.
        cache.put(object, rowIndex);
        // The int getter widens to long. Color and icon below follow the same pattern.
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
        // Read once into a local so the getter is not called twice, for the null check and for the
        // write.
        Number realmGet$create_date = object.realmGet$create_date();
        if (realmGet$create_date != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.create_dateIndex, rowIndex, realmGet$create_date.longValue(), false);
        } else {
            // Writing null explicitly overwrites anything already in the cell; the insert methods
            // below skip this step.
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
        return rowIndex;
    }

    // Writes a new row; null values are left unset.
    public static long insert(ConfigManager realm, DataDB object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).b().b() != null && ((RealmObjectProxy)object).b().b().A().equals(realm.A())) {
            return ((RealmObjectProxy)object).b().c().getIndex();
        }
        Table table = realm.a(DataDB.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.B().a(DataDB.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
        Number realmGet$create_date = object.realmGet$create_date();
        // With no else branch, a null create_date leaves the new row's cell as created. Primitive
        // fields are always written.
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
        return rowIndex;
    }

    /**
     * Bulk form of insert. Returns nothing; callers read row indexes back from the cache.
     */
    public static void insert(ConfigManager realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, native pointer and column info are resolved once for the whole batch, not once
        // per object.
        Table table = realm.a(DataDB.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.B().a(DataDB.class);
        // Declared outside the loop but reassigned on every pass; no value carries over between
        // objects.
        DataDB object = null;
        while (objects.hasNext()) {
            // The cast fails with ClassCastException if the iterator yields any other model type.
            object = (DataDB) objects.next();
            // An object already in the cache is skipped. Repeated entries in the iterator, or
            // objects handled in an earlier call with the same cache, produce no second row.
            if (cache.containsKey(object)) {
                continue;
            }
            // Managed objects from the same realm are recorded with their existing row index, not
            // copied. Unlike the single-object form, this path does update the cache.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).b().b() != null && ((RealmObjectProxy)object).b().b().A().equals(realm.A())) {
                cache.put(object, ((RealmObjectProxy)object).b().c().getIndex());
                continue;
            }
            // One new row per remaining object, in iteration order.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            // Values are read through DataDBProxyInterface, so plain DataDB instances and proxies
            // are handled the same way.
            Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, ((DataDBProxyInterface)object).realmGet$type(), false);
            Number realmGet$create_date = ((DataDBProxyInterface)object).realmGet$create_date();
            // As in the single-object insert, null fields are skipped and not written as null.
            if (realmGet$create_date != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.create_dateIndex, rowIndex, realmGet$create_date.longValue(), false);
            }
            String realmGet$name = ((DataDBProxyInterface)object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            }
            String realmGet$time = ((DataDBProxyInterface)object).realmGet$time();
            if (realmGet$time != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timeIndex, rowIndex, realmGet$time, false);
            }
            String realmGet$timeMore = ((DataDBProxyInterface)object).realmGet$timeMore();
            if (realmGet$timeMore != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timeMoreIndex, rowIndex, realmGet$timeMore, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.timeRemindIndex, rowIndex, ((DataDBProxyInterface)object).realmGet$timeRemind(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.timeAlarmIndex, rowIndex, ((DataDBProxyInterface)object).realmGet$timeAlarm(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.colorIndex, rowIndex, ((DataDBProxyInterface)object).realmGet$color(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.iconIndex, rowIndex, ((DataDBProxyInterface)object).realmGet$icon(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isBirthdayIndex, rowIndex, ((DataDBProxyInterface)object).realmGet$isBirthday(), false);
            String realmGet$frequency = ((DataDBProxyInterface)object).realmGet$frequency();
            if (realmGet$frequency != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.frequencyIndex, rowIndex, realmGet$frequency, false);
            }
            String realmGet$LunarDate = ((DataDBProxyInterface)object).realmGet$LunarDate();
            if (realmGet$LunarDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.LunarDateIndex, rowIndex, realmGet$LunarDate, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLunarIndex, rowIndex, ((DataDBProxyInterface)object).realmGet$isLunar(), false);
            String realmGet$todayYear = ((DataDBProxyInterface)object).realmGet$todayYear();
            if (realmGet$todayYear != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.todayYearIndex, rowIndex, realmGet$todayYear, false);
            }
            String realmGet$todayMonth = ((DataDBProxyInterface)object).realmGet$todayMonth();
            if (realmGet$todayMonth != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.todayMonthIndex, rowIndex, realmGet$todayMonth, false);
            }
            String realmGet$todayWeek = ((DataDBProxyInterface)object).realmGet$todayWeek();
            if (realmGet$todayWeek != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.todayWeekIndex, rowIndex, realmGet$todayWeek, false);
            }
            String realmGet$day = ((DataDBProxyInterface)object).realmGet$day();
            if (realmGet$day != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dayIndex, rowIndex, realmGet$day, false);
            }
        }
    }
}
