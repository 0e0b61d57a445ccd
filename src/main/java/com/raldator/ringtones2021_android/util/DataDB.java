/*
 * Defines the Realm-stored event record and the static helpers that read and write it. Each save
 * helper builds an unmanaged record and stamps its type code and create_date with the current
 * millisecond time. It then inserts the record inside its own write transaction, so callers must
 * not already hold one. Query helpers filter on the type code and, for some, on the year, month or
 * week string, then sort by timeMore or create_date. create_date also serves as the lookup key for
 * the single-record getters.
 */
package com.raldator.ringtones2021_android.util;

import io.realm.DataDBRealmProxyInterface;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.internal.RealmObjectProxy;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Each persisted field is paired with realmGet$/realmSet$ accessors, and the public getters and
 * setters route through those so a managed proxy can serve them from the database instead of the
 * Java fields.
 */
public class DataDB extends RealmObject implements DataDBRealmProxyInterface {

    /**
     * Looked up by getTheMomentDate; nothing here enforces uniqueness, so a duplicate name
     * resolves to whichever record comes first in the results.
     */
    public String name;
    public String time;  //时间
    public String todayYear;  //年 yyyy
    /**
     * Compared in getAllDateMonthTime against the device clock's current month, formatted with the
     * same yyyy-MM pattern.
     */
    public String todayMonth;  //月 yyyy-MM
    public String todayWeek;  //周
    /**
     * Sort key for the type 0, 1 and 2 listings; none of the save helpers assign it, so records
     * they insert keep it null unless realmSet$timeMore is called.
     */
    public String timeMore;
    public boolean timeAlarm;
    public int color;
    public int icon;
    public String day;
    public String frequency; //重复
    /**
     * Set only through realmSet$type inside the save helpers, since there is no public setter.
     */
    public int type; //-- 0马上生效 ，1 每年重复 ，2 每月重复 ，3 每周重复 4每日重复
    public boolean isBirthday; //是否生日

    public String LunarDate;
    public boolean isLunar;
    public boolean timeRemind;
    /**
     * Save time in milliseconds, set by every save helper; it orders the week, day and background
     * lists and identifies a record in getTheOpenBackground and getTheMomentFont.
     */
    public Long create_date;

    public DataDB() {
        // managed proxies need their realm context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Type 1 records, highest timeMore first.
     */
    public static RealmResults<DataDB> getTheMomentDateToday(Realm realm) {
        RealmQuery<DataDB> query = realm.where(DataDB.class);
        query.equalTo("type", 1);
        return query.findAll().sort("timeMore", Sort.DESCENDING);
    }
    /**
     * Type 0 records ordered by timeMore descending; getAllDateLifetime runs the identical query.
     */
    public static RealmResults<DataDB> getAllDate(Realm realm) {
        RealmQuery<DataDB> query = realm.where(DataDB.class);
        query.equalTo("type", 0);
        return query.findAll().sort("timeMore", Sort.DESCENDING);
    }

    public static RealmResults<DataDB> getAllDateLifetime(Realm realm) {
        RealmQuery<DataDB> query = realm.where(DataDB.class);
        query.equalTo("type", 0);
        return query.findAll().sort("timeMore", Sort.DESCENDING);
    }


    /**
     * Formats the device clock's current year with the default locale and time zone, then matches
     * type 1 together with todayYear equal to that year or to an empty string, joined through
     * or().
     */
    public static RealmResults<DataDB> getAllDateYearTime(Realm realm) {
        String time = new SimpleDateFormat("yyyy").format(new Date());
        RealmQuery<DataDB> query = realm.where(DataDB.class);
        query.equalTo("type", 1 );
        query.equalTo("todayYear",time);
        query.or();
        query.equalTo("todayYear","");
        return query.findAll().sort("timeMore", Sort.DESCENDING);
    }
    /**
     * Same shape as the yearly query but on the yyyy-MM month string, with the type 2 condition
     * added after the or().
     */
    public static RealmResults<DataDB> getAllDateMonthTime(Realm realm) {
        String time = new SimpleDateFormat("yyyy-MM").format(new Date());
        RealmQuery<DataDB> query = realm.where(DataDB.class);
        query.equalTo("todayMonth",time);
        query.or();
        query.equalTo("todayMonth","");
        query.equalTo("type", 2 );
        return query.findAll().sort("timeMore", Sort.DESCENDING);
    }


    /**
     * Every monthly record, whatever its todayMonth.
     */
    public static RealmResults<DataDB> getAllDateMonthTimeTwo(Realm realm) {
        RealmQuery<DataDB> query = realm.where(DataDB.class);
        query.equalTo("type", 2 );
        return query.findAll().sort("timeMore", Sort.DESCENDING);
    }


    /**
     * Monthly records saved with an empty todayMonth.
     */
    public static RealmResults<DataDB> getAllDateMonthTimeThree(Realm realm) {
        RealmQuery<DataDB> query = realm.where(DataDB.class);
        query.equalTo("todayMonth","");
        query.equalTo("type", 2 );
        return query.findAll().sort("timeMore", Sort.DESCENDING);
    }


    /**
     * Monthly records whose todayMonth is not empty.
     */
    public static RealmResults<DataDB> getAllDateMonthTimeFour(Realm realm) {
        RealmQuery<DataDB> query = realm.where(DataDB.class);
        query.notEqualTo("todayMonth","");
        query.equalTo("type", 2 );
        return query.findAll().sort("timeMore", Sort.DESCENDING);
    }



    /**
     * Type 3 records newest first, because create_date holds the save time.
     */
    public static RealmResults<DataDB> getAllDateWeekTime(Realm realm) {
        RealmQuery<DataDB> query = realm.where(DataDB.class);
        query.equalTo("type", 3);
        return query.findAll().sort("create_date", Sort.DESCENDING);
    }

    public static RealmResults<DataDB> getAllDateWeekTimeTwo(Realm realm) {
        RealmQuery<DataDB> query = realm.where(DataDB.class);
        query.equalTo("type", 3);
        query.equalTo("todayWeek","");
        query.or();
        query.equalTo("todayWeek","");
        return query.findAll().sort("create_date", Sort.DESCENDING);
    }


    /**
     * Type 4 records, newest saved first.
     */
    public static RealmResults<DataDB> getAllDateDayTime(Realm realm) {
        RealmQuery<DataDB> query = realm.where(DataDB.class);
        query.equalTo("type", 4);
        return query.findAll().sort("create_date", Sort.DESCENDING);
    }

    /**
     * Type 2 records in ascending create_date, so the oldest saved comes first, unlike the other
     * create_date listings.
     */
    public static RealmResults<DataDB> getOpenBackground(Realm realm) {
        RealmQuery<DataDB> query = realm.where(DataDB.class);
        query.equalTo("type", 2);
        return query.findAll().sort("create_date", Sort.ASCENDING);
    }

    /**
     * Returns the type 2 record whose create_date equals backgroundFontId; because first() is
     * called on the results, an id with no match throws instead of returning null.
     */
    public static DataDB getTheOpenBackground(Realm realm, Long backgroundFontId) {
        RealmQuery<DataDB> query = realm.where(DataDB.class);
        query.equalTo("type", 2);
        query.equalTo("create_date", backgroundFontId);
        return query.findAll().first();
    }

    /**
     * Same lookup as getTheOpenBackground but restricted to type 3, and it also throws when no
     * record matches.
     */
    public static DataDB getTheMomentFont(Realm realm, Long selectTextItem) {
        RealmQuery<DataDB> query = realm.where(DataDB.class);
        query.equalTo("type", 3);
        query.equalTo("create_date", selectTextItem);
        return query.findAll().first();
    }
    /**
     * Matches on name alone, across every type; with duplicates the first result is returned, and
     * with no match first() throws.
     */
    public static DataDB getTheMomentDate(Realm realm, String selectTextItem) {
        RealmQuery<DataDB> query = realm.where(DataDB.class);
        query.equalTo("name", selectTextItem);
        return query.findAll().first();
    }

    /**
     * Type 0 record carrying only name, time and create_date; every other field keeps its Java
     * default (null, 0 or false).
     */
    public static void saveLifeEvent(Realm realm, String name, String time) {
        DataDB dataDB = new DataDB();
        // type and create_date have no public setters, so the raw realmSet$ methods are called
        // directly.
        dataDB.realmSet$type(0);
        dataDB.realmSet$create_date(System.currentTimeMillis());
        dataDB.setName(name);
        dataDB.setTime(time);
        // insert needs an open write transaction; it copies the unmanaged object into the database
        // without returning a managed copy, so dataDB itself stays unmanaged afterwards.
        realm.beginTransaction();
        realm.insert(dataDB);
        realm.commitTransaction();
    }

    /**
     * Type 1 record; the only save helper that stores LunarDate, isLunar and todayYear.
     */
    public static void saveYearEvent(Realm realm, String name, String time,
                                     boolean timeRemind,boolean timeAlarm,int color,int icon,String frequency,String LunarDate,boolean isLunar,String todayYear) {
        DataDB dataDB = new DataDB();
        dataDB.realmSet$type(1);
        dataDB.realmSet$create_date(System.currentTimeMillis());
        dataDB.setName(name);
        dataDB.setTime(time);
        dataDB.setTimeRemind(timeRemind);
        dataDB.setTimeAlarm(timeAlarm);
        dataDB.setIcon(icon);
        dataDB.setColor(color);
        dataDB.setFrequency(frequency);
        dataDB.setLunarDate(LunarDate);
        dataDB.setLunar(isLunar);
        dataDB.setTodayYear(todayYear);
        realm.beginTransaction();
        realm.insert(dataDB);
        realm.commitTransaction();
    }
    /**
     * Type 2 record tied to todayMonth, which getAllDateMonthTime compares against the current
     * yyyy-MM month.
     */
    public static void saveMonthEvent(Realm realm, String name, String time,
                                      boolean timeRemind,boolean timeAlarm,int color,int icon,String frequency,String todayMonth) {
        DataDB dataDB = new DataDB();
        dataDB.realmSet$type(2);
        dataDB.realmSet$create_date(System.currentTimeMillis());
        dataDB.setName(name);
        dataDB.setTime(time);
        dataDB.setTimeRemind(timeRemind);
        dataDB.setTimeAlarm(timeAlarm);
        dataDB.setColor(color);
        dataDB.setIcon(icon);
        dataDB.setFrequency(frequency);
        dataDB.setTodayMonth(todayMonth);

        realm.beginTransaction();
        realm.insert(dataDB);
        realm.commitTransaction();
    }

    /**
     * Type 4 record; day is stored as given, and no query in this class filters on it.
     */
    public static void saveDayEvent(Realm realm, String name, String time,
                                    boolean timeRemind,boolean timeAlarm,int color,int icon,String frequency,String day) {
        DataDB dataDB = new DataDB();
        dataDB.realmSet$type(4);
        dataDB.realmSet$create_date(System.currentTimeMillis());
        dataDB.setName(name);
        dataDB.setTime(time);
        dataDB.setTimeRemind(timeRemind);
        dataDB.setTimeAlarm(timeAlarm);
        dataDB.setColor(color);
        dataDB.setIcon(icon);
        dataDB.setFrequency(frequency);
        dataDB.setDay(day);

        realm.beginTransaction();
        realm.insert(dataDB);
        realm.commitTransaction();
    }
    /**
     * Type 3 record; todayWeek is stored as given from the caller.
     */
    public static void saveWeekEvent(Realm realm, String name, String time,
                                     boolean timeRemind,boolean timeAlarm,int color,int icon,String frequency,String todayWeek) {
        DataDB dataDB = new DataDB();
        dataDB.realmSet$type(3);
        dataDB.realmSet$create_date(System.currentTimeMillis());
        dataDB.setName(name);
        dataDB.setTime(time);
        dataDB.setTimeRemind(timeRemind);
        dataDB.setTimeAlarm(timeAlarm);
        dataDB.setColor(color);
        dataDB.setIcon(icon);
        dataDB.setFrequency(frequency);
        dataDB.setTodayWeek(todayWeek);

        realm.beginTransaction();
        realm.insert(dataDB);
        realm.commitTransaction();
    }

    /**
     * True when at least one record has the given type code, e.g. isHave(realm, 4) after a single
     * saveDayEvent call.
     */
    public static boolean isHave(Realm realm, int type) {
       RealmQuery<DataDB> query = realm.where(DataDB.class);
       query.equalTo("type",type);
       return query.findAll().size() >0;
    }
    public static RealmResults<DataDB> getAllDateTodayYear(Realm realm) {

        String timeYear = new SimpleDateFormat("yyyy").format(new Date());
        RealmQuery<DataDB> query = realm.where(DataDB.class);
        query.equalTo("type",0);
        query.equalTo("year",timeYear);
        query.equalTo("isTodayYear",true);
        return query.findAll().sort("time", Sort.ASCENDING);
    }

    /**
     * getType and getCreate_date are read-only from outside, since writes to these fields happen
     * only in the save helpers.
     */
    public int getType() {
        return realmGet$type();
    }

    public Long getCreate_date() {
        return realmGet$create_date();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getName() {
        return realmGet$name();
    }

    public String getTime() {
        return realmGet$time();
    }

    public void setTime(String currentDate) {
        realmSet$time(currentDate);
    }

    public String getTodayYear() {
        return realmGet$todayYear();
    }

    @Override
    public String realmGet$todayYear() {
        return todayYear;
    }

    public void setTodayYear(String currentDate) {
        realmSet$todayYear(currentDate);
    }

    public String getTodayMonth() {
        return realmGet$todayMonth();
    }

    public void setTodayMonth(String currentDate) {
        realmSet$todayMonth(currentDate);
    }

    public String getTodayWeek() {
        return realmGet$todayWeek();
    }

    public void setTodayWeek(String currentDate) {
        realmSet$todayWeek(currentDate);
    }

    public int getColor() {
        return realmGet$color();
    }

    public void setColor(int color) {
        realmSet$color(color);
    }

    public int getIcon() {
        return realmGet$icon();
    }

    public void setIcon(int icon) {
        realmSet$icon(icon);
    }

    public String getDay() {
        return realmGet$day();
    }

    public void setDay(String currentDate) {
        realmSet$day(currentDate);
    }

    public String getFrequency() {
        return realmGet$frequency();
    }

    public void setFrequency(String frequency) {
        realmSet$frequency(frequency);}

    /**
     * No save helper sets isBirthday, so it reads false unless setBirthday is called.
     */
    public boolean isBirthday() {
        return realmGet$isBirthday();
    }

    public void setBirthday(boolean birthday) {
        realmSet$isBirthday(birthday);}

    public String getLunarDate() {
        return realmGet$LunarDate();
    }

    public boolean isLunar() {
        return realmGet$isLunar();
    }

    public void setLunar(boolean birthday) {
        realmSet$isLunar(birthday);
    }

    public void setLunarDate(String currentDate) {
        realmSet$LunarDate(currentDate);
    }

    public void setTimeRemind(boolean timeRemind) {
        realmSet$timeRemind(timeRemind);
    }

    public boolean isTimeRemind() {return realmGet$timeRemind();}

    public void setTimeAlarm(boolean timeAlarm) {
        realmSet$timeAlarm(timeAlarm);
    }

    public boolean isTimeAlarm() {
        return realmGet$timeAlarm();
    }


    /**
     * Raw accessors read and write the fields directly; Realm's generated proxy subclass overrides
     * them for managed objects, which is why the public wrappers must call these rather than touch
     * the fields.
     */
    @Override
    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$time() {
        return time;
    }

    public void realmSet$time(String time) {
        this.time = time;
    }

    public void realmSet$todayYear(String todayYear) {
        this.todayYear = todayYear;
    }

    public void realmSet$todayMonth(String todayMonth) {
        this.todayMonth = todayMonth;
    }

    public void realmSet$todayWeek(String todayWeek) {
        this.todayWeek = todayWeek;
    }

    @Override
    public int realmGet$color() {
        return color;
    }

    public void realmSet$color(int color) {
        this.color = color;
    }

    @Override
    public int realmGet$icon() {
        return icon;
    }

    public void realmSet$icon(int icon) {
        this.icon = icon;
    }

    @Override
    public String realmGet$day() {
        return day;
    }

    public void realmSet$day(String day) {
        this.day = day;
    }

    @Override
    public String realmGet$frequency() {
        return frequency;
    }

    public void realmSet$frequency(String frequency) {
        this.frequency = frequency;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    public void realmSet$type(int type) {
        this.type = type;
    }

    @Override
    public String realmGet$todayMonth() {
        return todayMonth;
    }

    @Override
    public String realmGet$todayWeek() {
        return todayWeek;
    }

    /**
     * Boxed Long, so realmGet$create_date returns null on a record built without one of the save
     * helpers.
     */
    public void realmSet$create_date(Long create_date) {
        this.create_date = create_date;
    }

    @Override
    public Long realmGet$create_date() {
        return create_date;
    }

    @Override
    public boolean realmGet$isBirthday() {
        return isBirthday;
    }

    public void realmSet$isBirthday(boolean isBirthday) {
        this.isBirthday = isBirthday;
    }

    @Override
    public String realmGet$LunarDate() {
        return LunarDate;
    }

    public void realmSet$LunarDate(String LunarDate) {
        this.LunarDate = LunarDate;
    }

    @Override
    public boolean realmGet$isLunar() {
        return isLunar;
    }

    public void realmSet$isLunar(boolean isLunar) {
        this.isLunar = isLunar;
    }

    @Override
    public boolean realmGet$timeRemind() {
        return timeRemind;
    }

    public void realmSet$timeRemind(boolean timeRemind) {
        this.timeRemind = timeRemind;
    }

    @Override
    public boolean realmGet$timeAlarm() {
        return timeAlarm;
    }

    public void realmSet$timeAlarm(boolean timeAlarm) {
        this.timeAlarm = timeAlarm;
    }

    /**
     * timeMore has only these raw accessors and no public getter or setter.
     */
    @Override
    public String realmGet$timeMore() {
        return timeMore;
    }

    public void realmSet$timeMore(String timeMore) {
        this.timeMore = timeMore;
    }
}
