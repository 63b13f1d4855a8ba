/*
 * Stores countdown events in Realm and provides static queries for events whose type is 10. The
 * save method is the only code shown that writes type 10: it stamps create_date with the current
 * time and inserts the object inside a transaction. Later lookups use that same create_date as the
 * key for a single event. All getters and setters go through the realmGet$/realmSet$ methods
 * rather than touching the fields directly. This lets a RealmObjectProxy subclass that overrides
 * those methods read and write through to the database.
 */
package com.raldator.countdown.core.data;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.com_raldator_countdown_core_data_CountdownDataDBRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * The proxy interface declares the realmGet$/realmSet$ pairs below; type has only the accessor
 * pair, with no plain getter or setter.
 */
public class CountdownDataDB extends RealmObject implements com_raldator_countdown_core_data_CountdownDataDBRealmProxyInterface {
    public int type;//事件的类型的id
    public Long create_date;//新建日期时间戳
    public String name;//名称
    public String time;//日期（无论阴历阳历）
    public boolean isLunar;//是否阴历
    public long dataTime;//日期的时间戳
    public boolean isFestival;//是否节日
    public String festival;//是哪个节日
    public String timeLunar;//阴历的日期
    public String timeRemind;//提醒日期

    /**
     * Each public accessor delegates to its realmGet$ or realmSet$ counterpart, so both unmanaged
     * objects and proxies that override those methods behave correctly.
     */
    public Long getCreate_date() {
        return realmGet$create_date();
    }

    public void setCreate_date(Long create_date) {
        realmSet$create_date(create_date);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getTime() {
        return realmGet$time();
    }

    public void setTime(String time) {
        realmSet$time(time);
    }

    public boolean isLunar() {
        return realmGet$isLunar();
    }

    public void setLunar(boolean lunar) {
        realmSet$isLunar(lunar);
    }

    public long getDataTime() {
        return realmGet$dataTime();
    }

    public void setDataTime(long dataTime) {
        realmSet$dataTime(dataTime);
    }

    public boolean isFestival() {
        return realmGet$isFestival();
    }

    public void setFestival(boolean festival) {
        realmSet$isFestival(festival);
    }

    public String getFestival() {
        return realmGet$festival();
    }

    public void setFestival(String festival) {
        realmSet$festival(festival);
    }

    public String getTimeLunar() {
        return realmGet$timeLunar();
    }

    public void setTimeLunar(String timeLunar) {
        realmSet$timeLunar(timeLunar);
    }

    public String getTimeRemind() {
        return realmGet$timeRemind();
    }

    public void setTimeRemind(String timeRemind) {
        realmSet$timeRemind(timeRemind);
    }

    /**
     * 判断是否存在该类型的数据
     */
    public static boolean isHave(Realm slaveRealm, int type) {
        // Matches any event type, not only 10, and returns true as soon as at least one row with
        // that type exists.
        RealmQuery<CountdownDataDB> countdownDataDBRealmQuery = slaveRealm.where(CountdownDataDB.class);
        countdownDataDBRealmQuery.equalTo("type", type);
        RealmResults<CountdownDataDB> allData = countdownDataDBRealmQuery.findAll();
        if (allData.size() > 0) {//存在数据
            return true;
        } else {
            //不存在
            return false;
        }
    }

    /**
     * 查询所有重要日，按新建日期倒序
     */
    public static RealmResults<CountdownDataDB> getAllImportanceDate(Realm masterRealm) {
        RealmQuery<CountdownDataDB> countdownDataDBRealmQuery = masterRealm.where(CountdownDataDB.class);
        countdownDataDBRealmQuery.equalTo("type", 10);
        RealmResults<CountdownDataDB> result = countdownDataDBRealmQuery.findAll();
        // sort returns a new sorted result set, so the newest-created event comes first; the
        // sibling query below orders by event timestamp instead.
        return result.sort("create_date", Sort.DESCENDING);
    }

    /**
     * 查询所有重要日，按日期的时间戳正序
     */
    public static RealmResults<CountdownDataDB> getAllImportanceDateReserve(Realm masterRealm) {
        RealmQuery<CountdownDataDB> countdownDataDBRealmQuery = masterRealm.where(CountdownDataDB.class);
        countdownDataDBRealmQuery.equalTo("type", 10);
        RealmResults<CountdownDataDB> result = countdownDataDBRealmQuery.findAll();
        return result.sort("dataTime", Sort.ASCENDING);
    }

    /**
     * 按新建日期获取某个重要日
     */
    public static CountdownDataDB getTheMomentImportanceDate(Realm masterRealm, Long create_date) {
        RealmQuery<CountdownDataDB> countdownDataDBRealmQuery = masterRealm.where(CountdownDataDB.class);
        countdownDataDBRealmQuery.equalTo("type", 10);
        countdownDataDBRealmQuery.equalTo("create_date", create_date);
        // first() on an empty result throws, so the create_date passed in must belong to an
        // existing type-10 event.
        return countdownDataDBRealmQuery.findAll().first();
    }

    /**
     * 保存新的重要日
     */
    public static void saveImportanceMessage(Realm masterRealm, String name, String time, boolean isLunar, long dataTime, boolean isFestival, String festival, String timeLunar) {
        CountdownDataDB countdownDataDB = new CountdownDataDB();
        // The type is set through the raw proxy setter because no public setter exists; 10 is the
        // value the three queries above filter on.
        countdownDataDB.realmSet$type(10);
        // The creation timestamp in milliseconds becomes the lookup key for
        // getTheMomentImportanceDate; two saves in the same millisecond would share it, and the
        // lookup returns whichever row comes first.
        countdownDataDB.setCreate_date(System.currentTimeMillis());
        countdownDataDB.setName(name);
        countdownDataDB.setTime(time);
        countdownDataDB.setLunar(isLunar);
        countdownDataDB.setDataTime(dataTime);
        // The two setFestival overloads write different fields: the boolean one sets isFestival
        // and the String one sets festival. timeRemind is never set here and stays null.
        countdownDataDB.setFestival(isFestival);
        countdownDataDB.setFestival(festival);
        countdownDataDB.setTimeLunar(timeLunar);
        // insert must run inside a write transaction; it copies the unmanaged object into Realm,
        // so the local countdownDataDB stays detached afterwards.
        masterRealm.beginTransaction();
        masterRealm.insert(countdownDataDB);
        masterRealm.commitTransaction();//提交事务
    }

    /**
     * Realm needs a public no-argument constructor; the instanceof check only binds an object
     * context when this instance is a proxy, and plain instances skip it.
     */
    public CountdownDataDB() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * These accessors read and write the Java fields directly, which is the unmanaged behaviour; a
     * proxy that overrides them uses database storage instead.
     */
    public int realmGet$type() {
        return type;
    }

    public Long realmGet$create_date() {
        return create_date;
    }

    public String realmGet$name() {
        return name;
    }

    public String realmGet$time() {
        return time;
    }

    public boolean realmGet$isLunar() {
        return isLunar;
    }

    public long realmGet$dataTime() {
        return dataTime;
    }

    public boolean realmGet$isFestival() {
        return isFestival;
    }

    public String realmGet$festival() {
        return festival;
    }

    public String realmGet$timeLunar() {
        return timeLunar;
    }

    public String realmGet$timeRemind() {
        return timeRemind;
    }

    public void realmSet$type(int type) {
        this.type = type;
    }

    public void realmSet$create_date(Long create_date) {
        this.create_date = create_date;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$time(String time) {
        this.time = time;
    }

    public void realmSet$isLunar(boolean isLunar) {
        this.isLunar = isLunar;
    }

    public void realmSet$dataTime(long dataTime) {
        this.dataTime = dataTime;
    }

    public void realmSet$isFestival(boolean isFestival) {
        this.isFestival = isFestival;
    }

    public void realmSet$festival(String festival) {
        this.festival = festival;
    }

    public void realmSet$timeLunar(String timeLunar) {
        this.timeLunar = timeLunar;
    }

    public void realmSet$timeRemind(String timeRemind) {
        this.timeRemind = timeRemind;
    }
}
