// Stands in for Realm's generated DataDBRealmProxyInterface: the stored fields of DataDB.
package io.realm;

/**
 * Getters only; Realm's generated interface also declares realmSet$ setters.
 */
public interface DataDBRealmProxyInterface {
    int realmGet$type();

    Long realmGet$create_date();

    String realmGet$name();

    String realmGet$time();

    String realmGet$timeMore();

    boolean realmGet$timeRemind();

    boolean realmGet$timeAlarm();

    int realmGet$color();

    int realmGet$icon();

    boolean realmGet$isBirthday();

    String realmGet$frequency();

    String realmGet$LunarDate();

    boolean realmGet$isLunar();

    String realmGet$todayYear();

    String realmGet$todayMonth();

    String realmGet$todayWeek();

    String realmGet$day();
}
