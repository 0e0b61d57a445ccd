/*
 * Static helpers for the app's screens: they map indexes or icon resource ids to drawable and
 * string resources, reformat and compare date strings in several layouts ("yyyy-MM-dd",
 * "yyyy.MM.dd" and variants with time), and measure gaps between a date and the current clock.
 * Remote values come from BFYConfig, each with a built-in default. PreferenceUtil holds the shared
 * flags "isPro", "language", "isAudit" and the first-prompt notification time. localeLanguage
 * reads "language", and the trans* formatters and getTimeToString branch on its result. Small
 * Android helpers open settings screens, merge or capture bitmaps, hash text with MD5 and read
 * media duration.
 */
package com.raldator.ringtones2021_android.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;

import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.request.BFYRequest;
import com.raldator.zh.bafenyilib.request.BFYRequestListener;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.om6.lu1.keo.R;

import app.util.core.AppUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CommonUtil {

    /**
     * Indexes 0 to 3 pick the four matching shape icons. Every other value, including negatives
     * and 4 or more, falls through to icon_shape_five.
     */
    public static int getImage(int index) {
        switch (index) {
            case 0:
                return R.mipmap.icon_shape_one;
            case 1:
                return R.mipmap.icon_shape_two;
            case 2:
                return R.mipmap.icon_shape_three;
            case 3:
                return R.mipmap.icon_shape_four;
            default:
                return R.mipmap.icon_shape_five;
        }
    }

    /**
     * 根据会员图标获取对应的中间图
     *
     * @param pos : 会员图标资源id
     * @return 中间图资源id
     */
    public static int getCenter(Integer pos) {
        // Switching on the Integer unboxes it, so a null pos throws NullPointerException before
        // any case runs. Any id other than the three pro icons, for example 0, gives center_four.
        switch (pos) {
            case R.mipmap.pro_one:
                return R.mipmap.center_one;
            case R.mipmap.pro_two:
                return R.mipmap.center_two;
            case R.mipmap.pro_three:
                return R.mipmap.center_three;
            default:
                return R.mipmap.center_four;
        }
    }

    /**
     * 根据会员图标获取对应的提示文字
     *
     * @param pos : 会员图标资源id
     * @return 提示文字
     */
    public static String getTitle(Context context, Integer pos) {
        int resId;
        // Same icon-to-resource rule as getCenter, but resolved to text through the context. Case
        // order does not matter because each id is matched exactly, and unknown ids give
        // pro_tips_four.
        switch (pos) {
            case R.mipmap.pro_one:
                resId = R.string.pro_tips_one;
                break;
            case R.mipmap.pro_three:
                resId = R.string.pro_tips_three;
                break;
            case R.mipmap.pro_two:
                resId = R.string.pro_tips_two;
                break;
            default:
                resId = R.string.pro_tips_four;
                break;
        }
        return context.getString(resId);
    }

    /**
     * 处理配置参数
     *
     * @return 配置json
     */
    public static String getAdJson() {
        // The remote value stored under "adJson" wins whenever BFYConfig has one. The inline JSON
        // is only the fallback, and of its ten keys only gdt_id, gdt_splash_id and gdt_video_id
        // carry values.
        return BFYConfig.getOtherParamsForKey("adJson", "{\n" +
                "\"gdt_id\":\"YOUR_GDT_APP_ID\",\n" +
                "\"gdt_splash_id\":\"YOUR_GDT_SPLASH_ID\",\n" +
                "\"gdt_video_id\":\"YOUR_GDT_VIDEO_ID\",\n" +
                "\"gdt_banner_id\":\"\",\n" +
                "\"gdt_insert_id\":\"\",\n" +
                "\"tt_id\":\"\",\n" +
                "\"tt_splash_id\":\"\",\n" +
                "\"tt_video_id\":\"\",\n" +
                "\"tt_banner_id\":\"\",\n" +
                "\"tt_insert_id\":\"\"\n" +
                "}");
    }

    /**
     * 处理配置参数
     *
     * @return 配置json
     */
    public static String getLocationAdJson() {
        // Unlike getAdJson, this never consults BFYConfig and always returns the same literal.
        // That literal also has gdt_native_id and tt_native_id keys and sets both gdt_id and
        // tt_id.
        return "{\n" +
                "\"gdt_id\":\"YOUR_GDT_APP_ID\",\n" +
                "\"gdt_splash_id\":\"\",\n" +
                "\"gdt_video_id\":\"\",\n" +
                "\"gdt_banner_id\":\"\",\n" +
                "\"gdt_insert_id\":\"\",\n" +
                "\"gdt_native_id\":\"\",\n" +
                "\"tt_id\":\"YOUR_TT_APP_ID\",\n" +
                "\"tt_splash_id\":\"\",\n" +
                "\"tt_video_id\":\"\",\n" +
                "\"tt_banner_id\":\"\",\n" +
                "\"tt_insert_id\":\"\",\n" +
                "\"tt_native_id\":\"\"\n" +
                "}";
    }

    /**
     * Every branch starts the target screen with request code 0, so a caller that wants to react
     * on return handles requestCode 0 in onActivityResult.
     */
    public static void toSetting(FragmentActivity mActivity) {
        ApplicationInfo applicationInfo = mActivity.getApplicationInfo();
        String pkg = mActivity.getApplicationContext().getPackageName();
        int uid = applicationInfo.uid;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, pkg);
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, uid);
                //这种方案适用于 API21====只是>=21
                intent.putExtra("app_package", pkg);
                intent.putExtra("app_uid", uid);
                mActivity.startActivityForResult(intent, 0);
            } else {
                Intent appIntent;
                // Only API 19 exactly gets the per-app details page built from a "package:" URI.
                // API 20 and anything below 19 land on the general settings screen.
                if (Build.VERSION.SDK_INT == 19) {
                    appIntent = new Intent();
                    appIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    appIntent.addCategory(Intent.CATEGORY_DEFAULT);
                    appIntent.setData(Uri.parse("package:" + AppUtils.getAppPackageName()));
                } else {
                    appIntent = new Intent(Settings.ACTION_SETTINGS);
                }
                mActivity.startActivityForResult(appIntent, 0);
            }
        } catch (Exception e) {
            // Any exception while starting the chosen intent, such as no activity resolving it,
            // retries with the general settings screen. This retry is not itself inside a try
            // block.
            mActivity.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
        }

    }

    /**
     * Splits on a literal dot; the regex escape is required, since a bare "." matches every
     * character and would leave no parts. type 0 returns the first part, 1 the second and any
     * other value the third, so "2021.7.5" with type 2 gives "5". Asking for a part that is not
     * there throws ArrayIndexOutOfBoundsException.
     */
    public static String spitRemindtime(String remindtime, int type) {
        String[] str = remindtime.split("\\.");
        if (type == 0) {
            return str[0];
        } else if (type == 1) {
            return str[1];
        } else {
            return str[2];
        }
    }

    /**
     * Same dot split and part selection as spitRemindtime. For "2021.07.05", type 0 gives "2021"
     * and type 1 gives "07", with leading zeros kept.
     */
    public static String getYearMonthDay(String date, int type) {
        String[] str = date.split("\\.");
        if (type == 0) {
            return str[0];
        } else if (type == 1) {
            return str[1];
        } else {
            return str[2];
        }
    }

    /**
     * Builds every date from startTime to endTime inclusive as "yyyy-MM-dd", so "2021-01-30" to
     * "2021-02-02" yields four entries. A start after the end gives an empty list. An unparseable
     * input logs the stack trace and returns the list empty, since both parses happen before the
     * loop.
     */
    public static List<String> getDays(String startTime, String endTime) {
        // 返回的日期集合
        List<String> days = new ArrayList<String>();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date start = dateFormat.parse(startTime);
            Date end = dateFormat.parse(endTime);

            Calendar tempStart = Calendar.getInstance();
            tempStart.setTime(start);

            Calendar tempEnd = Calendar.getInstance();
            tempEnd.setTime(end);
            tempEnd.add(Calendar.DATE, +1);//日期加1(包含结束)
            // Both calendars hold local midnight from the parse, so each pass records one whole
            // day and then advances a single day.
            while (tempStart.before(tempEnd)) {
                days.add(dateFormat.format(tempStart.getTime()));
                tempStart.add(Calendar.DAY_OF_YEAR, 1);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return days;
    }

    /**
     * Returns a fixed number per weekday, built from a base of 4 for Sunday and 5 otherwise plus a
     * per-day offset. The results are Sunday 4, Monday 5, Tuesday 6, Wednesday 6, Thursday 5,
     * Friday 4 and Saturday 6. An unparseable day keeps the initial 5.
     */
    public static int getWeek(String day) {
        int tag = 5;
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = null;
        try {
            date1 = dateFormat.parse(day);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date1);
            if (cal.get(Calendar.DAY_OF_WEEK) == 1) {
                tag = 4;
            } else {
                tag = 5;
            }
            if (cal.get(Calendar.DAY_OF_WEEK) == 2) {
                tag = tag + 0;
            }
            if (cal.get(Calendar.DAY_OF_WEEK) == 3) {
                tag = tag + 1;
            }
            if (cal.get(Calendar.DAY_OF_WEEK) == 4) {
                tag = tag + 1;
            }
            if (cal.get(Calendar.DAY_OF_WEEK) == 5) {
                tag = tag + 0;
            }
            if (cal.get(Calendar.DAY_OF_WEEK) == 6) {
                tag = tag - 1;
            }
            if (cal.get(Calendar.DAY_OF_WEEK) == 7) {
                tag = tag + 1;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return tag;
    }

    /**
     * Adds a weekday offset to number: Sunday -1, Monday +2, Tuesday 0, Wednesday +1, Thursday +2,
     * Friday 0, Saturday -2. So number 10 on a Saturday returns 8. A day that fails to parse
     * returns number unchanged.
     */
    public static int getOvulationRate(String day, int number) {
        int tag = number;
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = null;
        try {
            date1 = dateFormat.parse(day);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date1);
            if (cal.get(Calendar.DAY_OF_WEEK) == 1) {
                tag -= 1;
            }
            if (cal.get(Calendar.DAY_OF_WEEK) == 2) {
                tag += 2;
            }
            if (cal.get(Calendar.DAY_OF_WEEK) == 3) {
                tag += 0;
            }
            if (cal.get(Calendar.DAY_OF_WEEK) == 4) {
                tag = tag + 1;
            }
            if (cal.get(Calendar.DAY_OF_WEEK) == 5) {
                tag = tag + 2;
            }
            if (cal.get(Calendar.DAY_OF_WEEK) == 6) {
                tag = tag + 0;
            }
            if (cal.get(Calendar.DAY_OF_WEEK) == 7) {
                tag = tag - 2;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return tag;
    }

    /**
     * Appends one Chinese weekday character to "星期" using Calendar.DAY_OF_WEEK, where 1 is Sunday.
     * When parsing fails, cal keeps the current time, so the result names today's weekday rather
     * than the input's.
     */
    public static String getWeekTwo(String day) {
        String tag = "星期";
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(dateFormat.parse(day));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (cal.get(Calendar.DAY_OF_WEEK) == 1) {
            tag = tag + "天";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 2) {
            tag = tag + "一";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 3) {
            tag = tag + "二";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 4) {
            tag = tag + "三";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 5) {
            tag = tag + "四";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 6) {
            tag = tag + "五";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 7) {
            tag = tag + "六";
        }
        return tag;
    }

    /**
     * Formats epoch milliseconds as "yyyy-MM-dd" in the device's default time zone. The same
     * instant can therefore give different dates on devices in different zones.
     */
    public static String getDateToString(long time) {
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        return sf.format(d);
    }

    /**
     * Same instant formatting without separators, for example "20210705", which sorts correctly as
     * plain text.
     */
    public static String getDateToNormalString(long time) {
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd");
        return sf.format(d);
    }

    /**
     * Returns local midnight of the parsed day in milliseconds. Because date starts as new Date(),
     * an unparseable string returns the current time instead of failing.
     */
    public static long getStringToDate(String dateString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();

        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * 在当前日期基础上减days天
     */
    public static String getDateBefore(String todayDate, int intervalDays) {
        // Setting DAY_OF_MONTH out of range relies on Calendar's default lenient mode to roll into
        // the neighbouring month. For example, "2021-03-01" minus 1 sets day 0, which normalizes
        // to "2021-02-28".
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sf.parse(todayDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) - intervalDays);
        return sf.format(c.getTime());
    }

    /**
     * 在当前日期基础上加days天
     */
    public static String getDateAfter(String todayDate, int intervalDays) {
        // The added days roll over month and year ends the same way. For example, "2021-12-30"
        // plus 3 sets day 33 of December, which is formatted as "2022-01-02".
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sf.parse(todayDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) + intervalDays);
        return sf.format(c.getTime());
    }

    /**
     * Keeps only the first two characters and drops a leading "0": "05" gives "5", "12" gives "12"
     * and "123" gives "12". The str[0] check handles runtimes where split("") returns a leading
     * empty element as well as those where it does not. Either way, the input needs at least two
     * characters.
     */
    public static String delectZero(String strs) {
        String[] str = strs.split("");
        if (str[0].equals("")) {
            if (str[1].equals("0")) {
                return str[2];
            } else {
                return str[1] + str[2];
            }
        } else {
            if (str[0].equals("0")) {
                return str[1];
            } else {
                return str[0] + str[1];
            }
        }
    }

    /**
     * Trims to a prefix by length. One character gives "", two give the first character, and three
     * or more give the first two, so "abc" becomes "ab". An empty string reaches substring(0, 2)
     * and throws.
     */
    public static String deldete(String str) {
        if (str.length() == 1) {
            return "";
        } else if (str.length() == 2) {
            return str.substring(0, 1);
        } else {
            return str.substring(0, 2);
        }
    }

    /**
     * Drops the first three characters of strings longer than two: "2021" gives "1" and "abc"
     * gives "". Strings of length two or less come back unchanged.
     */
    public static String deldeteThree(String str) {
        if (str.length() > 2) {
            return "" + str.substring(3, str.length());
        } else {
            return str;
        }
    }

    /**
     * 时间格式0000-00-00  -- 00/00
     *
     * @param dateStr
     * @return
     */
    public static String changeDate(String dateStr) {
        // Keeps leading zeros, so "2021-07-05" becomes "07/05". changeDateToWeek below does the
        // same with a dot, giving "07.05".
        String[] str = dateStr.split("-");
        return str[1] + "/" + str[2];
    }

    public static String changeDateToWeek(String dateStr) {
        String[] str = dateStr.split("-");
        return str[1] + "." + str[2];
    }

    /**
     * 时间格式0000-00-00  -- 英文月份缩写 + 日
     */
    public static String changeDateTwo(String dateStr) {
        // Picks an English month label by exact text match on the zero-padded month. It then
        // strips the day's leading zero through delectZero, so "2021-07-05" gives "July 5".
        String[] str = dateStr.split("-");
        String monthStr;
        if (str[1].equals("01")) {
            monthStr = "Jan ";
        } else if (str[1].equals("02")) {
            monthStr = "Feb. ";
        } else if (str[1].equals("03")) {
            monthStr = "Mar. ";
        } else if (str[1].equals("04")) {
            monthStr = "Apr. ";
        } else if (str[1].equals("05")) {
            monthStr = "May ";
        } else if (str[1].equals("06")) {
            monthStr = "June ";
        } else if (str[1].equals("07")) {
            monthStr = "July ";
        } else if (str[1].equals("08")) {
            monthStr = "Aug. ";
        } else if (str[1].equals("09")) {
            monthStr = "Sept. ";
        } else if (str[1].equals("10")) {
            monthStr = "Oct. ";
        } else if (str[1].equals("11")) {
            monthStr = "Nov.  ";
        } else {
            monthStr = "Dec. ";
        }
        return monthStr + delectZero(str[2]);
    }

    /**
     * Strips a leading zero from the month and day parts of a dot-separated date while keeping the
     * year. So "2021.07.05" becomes "2021.7.5", and "2021.12.10" is unchanged. As in delectZero,
     * both split("") shapes are handled by checking for a leading empty element; addMonthZero
     * performs the reverse.
     */
    public static String deleteMonthZero(String strs) {
        String[] str = strs.split("\\.");
        String monthStr = str[1];
        String dateStr = str[2];
        String[] monthout = monthStr.split("");
        String[] dateout = dateStr.split("");
        if (monthout[0].equals("")) {
            if (monthout[1].equals("0")) {
                monthStr = monthout[2];
            }
        } else {
            if (monthout[0].equals("0")) {
                monthStr = monthout[1];
            }
        }
        if (dateout[0].equals("")) {
            if (dateout[1].equals("0")) {
                dateStr = dateout[2];
            }
        } else {
            if (dateout[0].equals("0")) {
                dateStr = dateout[1];
            }
        }
        return str[0] + "." + monthStr + "." + dateStr;
    }

    /**
     * Joins every non-empty single-character piece except the last, so it parses the text without
     * its final character: "123" gives 12 and "45a" gives 45. One-character input leaves numberStr
     * empty and returns -1. A non-digit in the kept part makes Integer.valueOf throw
     * NumberFormatException.
     */
    public static int returnNumber(String str) {
        String numberStr = "";
        String[] allnumberstr = str.split("");
        if (allnumberstr.length > 1) {
            for (int i = 0; i < allnumberstr.length - 1; i++) {
                if (!allnumberstr[i].equals("")) {
                    numberStr += allnumberstr[i];
                }
            }
        }
        if (!numberStr.equals("")) {
            return Integer.valueOf(numberStr);
        } else {
            return -1;
        }
    }

    /**
     * Returns true when the "yyyy.MM.dd.HH.mm" time is less than a full day from now in either
     * direction. This works because the millisecond gap is divided by 86,400,000 and truncated
     * toward zero: 23 hours ago gives 0 and true, while 25 hours ago gives 1 and false. Null,
     * empty or "0" input returns false without parsing.
     */
    public static boolean getGapCountTimeTwo(String pregnancy) {
        boolean tag = false;
        if (pregnancy != null && !pregnancy.isEmpty() && !pregnancy.equals("0")) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd.HH.mm");  //设置日期格式
            Date toDate = new Date(System.currentTimeMillis()); // 获取当前时间
            Date pregnancyDay = null;
            try {
                pregnancyDay = sdf.parse(pregnancy);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Calendar toDateCalendar = Calendar.getInstance();
            toDateCalendar.setTime(pregnancyDay);
            toDateCalendar.set(Calendar.SECOND, 0);
            toDateCalendar.set(Calendar.MILLISECOND, 0);

            Calendar todayCalendar = Calendar.getInstance();
            todayCalendar.setTime(toDate);
            todayCalendar.set(Calendar.MILLISECOND, 0);

            // The divisor 1000 * 60 * 60 * 24 is computed in int and fits (86,400,000). The
            // dividend is a long, so the division itself cannot overflow.
            int days = (int) ((todayCalendar.getTime().getTime() - toDateCalendar.getTime().getTime()) / (1000 * 60 * 60 * 24));
            if (days == 0) {
                tag = true;
            } else {
                tag = false;
            }
        }

        return tag;
    }

    /**
     * Returns the seconds elapsed from the given minute to now, negative when that minute lies in
     * the future. Null, empty or "0" returns 1 without parsing. The int cast holds gaps up to
     * about 68 years either way.
     */
    public static int getGapCount(String pregnancy) {
        if (pregnancy == null || pregnancy.isEmpty() || pregnancy.equals("0")) {
            return 1;
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd.HH.mm");  //设置日期格式
            Date toDate = new Date(System.currentTimeMillis()); // 获取当前时间
            Date pregnancyDay = null;
            try {
                pregnancyDay = sdf.parse(pregnancy);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            Calendar toDateCalendar = Calendar.getInstance();
            toDateCalendar.setTime(pregnancyDay);
            toDateCalendar.set(Calendar.SECOND, 0);
            toDateCalendar.set(Calendar.MILLISECOND, 0);

            Calendar todayCalendar = Calendar.getInstance();
            todayCalendar.setTime(toDate);
            todayCalendar.set(Calendar.MILLISECOND, 0);

            //现在与该时间相差秒数
            long gapCount = (todayCalendar.getTime().getTime() - toDateCalendar.getTime().getTime()) / (1000);

            return (int) gapCount;
        }
    }

    /**
     * 获取距今年数
     */
    public static int getGapCountYear(String pregnancy) {
        // Counts whole days between local midnights and divides by 365 with truncation, ignoring
        // leap days. A gap of 1000 days gives 2, and 364 days gives 0.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");  //设置日期格式
        Date toDate = new Date(System.currentTimeMillis()); // 获取当前时间
        Date pregnancyDay = null;
        try {
            pregnancyDay = sdf.parse(pregnancy);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar toDateCalendar = Calendar.getInstance();
        toDateCalendar.setTime(pregnancyDay);
        toDateCalendar.set(Calendar.HOUR_OF_DAY, 0);
        toDateCalendar.set(Calendar.MINUTE, 0);
        toDateCalendar.set(Calendar.SECOND, 0);
        toDateCalendar.set(Calendar.MILLISECOND, 0);

        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.setTime(toDate);
        todayCalendar.set(Calendar.HOUR_OF_DAY, 0);
        todayCalendar.set(Calendar.MINUTE, 0);
        todayCalendar.set(Calendar.SECOND, 0);
        todayCalendar.set(Calendar.MILLISECOND, 0);

        //今天与该日期相差天数
        long gapCount = (todayCalendar.getTime().getTime() - toDateCalendar.getTime().getTime()) / (1000 * 60 * 60 * 24);

        return (int) (gapCount / 365);
    }

    /**
     * Prices come back as text from BFYConfig, each with its own built-in default: "38" here,
     * "0.2" for both getPrice keys and "0.5" for buy_one.
     */
    public static String getOriginPrice() {
        return BFYConfig.getOtherParamsForKey("original_price", "38");//自带的价钱
    }

    /**
     * isTwo selects the key "oneMoneyTwo" instead of "oneMoney"; both share the same default.
     */
    public static String getPrice(boolean isTwo) {
        return BFYConfig.getOtherParamsForKey(isTwo ? "oneMoneyTwo" : "oneMoney", "0.2");
    }

    public static String getPriceOne() {
        return BFYConfig.getOtherParamsForKey("buy_one", "0.5");
    }

    /**
     * Returns the seconds from local midnight of the given "yyyy.MM.dd" day to now. Setting hour,
     * minute and second from toDate's own getters writes back the values the calendar already
     * holds, so only the milliseconds change. At 01:30:15 on that day the result is 5415.
     */
    public static int getGapCountTime(String pregnancy) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");  //设置日期格式
        Date toDate = new Date(System.currentTimeMillis()); // 获取当前时间
        Date pregnancyDay = null;
        try {
            pregnancyDay = sdf.parse(pregnancy);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar toDateCalendar = Calendar.getInstance();
        toDateCalendar.setTime(pregnancyDay);
        toDateCalendar.set(Calendar.HOUR_OF_DAY, 0);
        toDateCalendar.set(Calendar.MINUTE, 0);
        toDateCalendar.set(Calendar.SECOND, 0);
        toDateCalendar.set(Calendar.MILLISECOND, 0);

        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.setTime(toDate);
        todayCalendar.set(Calendar.HOUR_OF_DAY, toDate.getHours());
        todayCalendar.set(Calendar.MINUTE, toDate.getMinutes());
        todayCalendar.set(Calendar.SECOND, toDate.getSeconds());
        todayCalendar.set(Calendar.MILLISECOND, 0);

        //现在与该日期零点相差秒数
        return (int) ((todayCalendar.getTime().getTime() - toDateCalendar.getTime().getTime()) / (1000));
    }

    /**
     * Returns the whole days from startTime to endTime after moving both to local midnight,
     * negative when endTime is earlier. For example, "2021.02.27" to "2021.03.01" gives 2.
     */
    public static int getGapCount(String startTime, String endTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");  //设置日期格式

        Date startDate = null;
        Date endDate = null;
        try {
            startDate = sdf.parse(startTime);
            endDate = sdf.parse(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar startDateCalendar = Calendar.getInstance();
        startDateCalendar.setTime(startDate);
        startDateCalendar.set(Calendar.HOUR_OF_DAY, 0);
        startDateCalendar.set(Calendar.MINUTE, 0);
        startDateCalendar.set(Calendar.SECOND, 0);
        startDateCalendar.set(Calendar.MILLISECOND, 0);

        Calendar endDateCalendar = Calendar.getInstance();
        endDateCalendar.setTime(endDate);
        endDateCalendar.set(Calendar.HOUR_OF_DAY, 0);
        endDateCalendar.set(Calendar.MINUTE, 0);
        endDateCalendar.set(Calendar.SECOND, 0);
        endDateCalendar.set(Calendar.MILLISECOND, 0);

        //两个日期相差天数
        return (int) ((endDateCalendar.getTime().getTime() - startDateCalendar.getTime().getTime()) / (1000 * 60 * 60 * 24));
    }

    /**
     * Splits the span from the birth date strData to the timestamp strTimer into years, months and
     * days with borrowing. It then appends strTimer's own hour, minute and second unpadded.
     * Example: birth "2020.05.20" and "2021.03.10 08:05:09". A day borrow of February's 28 days
     * gives 18, the month wraps to 9 and the year drops to 0, giving "00年09月18天8时5分9秒" when isYear
     * is true. A field that fails to parse stays 0.
     */
    public static String getAge(String strData, String strTimer, boolean isYear) {
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());//只有日期的时间
        Calendar birthday = null;
        int birYear = 0;
        int birMonth = 0;
        int birDay = 0;
        try {
            birthday = Calendar.getInstance();
            Date date = dfs.parse(strData);
            birthday.setTime(date);
            birYear = birthday.get(Calendar.YEAR);
            birMonth = birthday.get(Calendar.MONTH);
            birDay = birthday.get(Calendar.DATE);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }

        SimpleDateFormat dfs1 = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault());
        Calendar now = Calendar.getInstance();
        int year = 0, month = 0, day = 0, hour = 0, minute = 0, second = 0;
        try {

            now.setTime(dfs1.parse(strTimer));
            year = now.get(Calendar.YEAR);
            month = now.get(Calendar.MONTH);
            day = now.get(Calendar.DATE);
            hour = now.get(Calendar.HOUR_OF_DAY);
            minute = now.get(Calendar.MINUTE);
            second = now.get(Calendar.SECOND);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        int ageYear = year - birYear;
        int ageMonth = month - birMonth;
        int ageDay = day - birDay;

        // The time fields were already copied out of now, so moving now back a month below only
        // decides which month's length is borrowed.
        if (ageDay < 0) {
            ageMonth -= 1;
            //日差小于0
            now.add(Calendar.MONTH, -1);
            //得到上个月最大天数,当前日期+上个月最大天数
            ageDay = ageDay + now.getActualMaximum(Calendar.DATE);
        }
        if (ageMonth < 0) {
            ageMonth = (ageMonth + 12) % 12;
            ageYear--;
        }

        String yearStr;
        if (ageYear < 10) {
            yearStr = "0" + ageYear + "年";
        } else {
            yearStr = ageYear + "年";
        }
        String age = "";
        if (ageMonth < 10) {
            age += "0" + ageMonth + "月";
        } else {
            age += ageMonth + "月";
        }
        if (ageDay < 10) {
            age += "0" + ageDay + "天";
        } else {
            age += ageDay + "天";
        }
        age += hour + "时" + minute + "分" + second + "秒";
        if (isYear) {
            return yearStr + age;
        } else {
            return age;
        }
    }

    /**
     * "EEEE" gives the full weekday name in the default locale, for example "Monday" in English or
     * "星期一" in Chinese.
     */
    public static String getWeek(Date date) {
        SimpleDateFormat dateFm = new SimpleDateFormat("EEEE");
        return dateFm.format(date);
    }

    /**
     * Converts a millisecond duration to zero-padded "HH:mm:ss" without wrapping hours at 24, so
     * 3,725,000 ms gives "01:02:05" and 90,000,000 ms gives "25:00:00". Sub-second remainders are
     * dropped.
     */
    public static String getTime(long time) {
        long seconds = time / 1000;
        long hour = seconds / 3600;
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        String hourStr = hour < 10 ? "0" + hour : "" + hour;
        String minuteStr = minute < 10 ? "0" + minute : "" + minute;
        String secondStr = second < 10 ? "0" + second : "" + second;
        return hourStr + ":" + minuteStr + ":" + secondStr;
    }

    /**
     * Returns only the current two-digit month, for example "07", which is also written to the
     * error log.
     */
    public static String getToday() {
        String pattern = "MM";
        SimpleDateFormat formatter1 = new SimpleDateFormat(pattern, Locale.getDefault());
        Date next = new Date(System.currentTimeMillis());
        String englishDate = formatter1.format(next);
        Log.e("1902", "englishDate: " + englishDate);
        return englishDate;
    }

    /**
     * 计算时间差【天】
     *
     * @param start 单位：毫秒（ms）
     * @return 相差天数
     */
    public static long getTimeExpend(long start) {
        // Returns the whole days between start and now, truncated, so 36 hours ago gives 1 and a
        // future start gives zero or a negative count. dayMillis is computed in int, and
        // 86,400,000 fits.
        long now = new Date().getTime();
        long dayMillis = 1000 * 60 * 60 * 24;
        return (now - start) / dayMillis;
    }

    /**
     * Ads show only when the app is not in review state and the show-ad flag is on; both flags
     * come from BFYMethod.
     */
    public static boolean isShowAd() {
        return !BFYMethod.isReviewState() && BFYMethod.isShowAdState();
    }

    /**
     * Any state that hides ads, review mode included, counts as VIP regardless of the stored
     * "isPro" flag. Only when ads are showing does "isPro" decide.
     */
    public static boolean isVip() {
        return !isShowAd() || PreferenceUtil.getBoolean("isPro", false);
    }

    /**
     * Reads the int versionCode field of the package's own PackageInfo, returning 0 if the lookup
     * throws NameNotFoundException.
     */
    public static int getVersionCode(Context ctx) {
        int versionCode = 0;
        try {
            PackageManager manager = ctx.getPackageManager();
            PackageInfo info = manager.getPackageInfo(ctx.getPackageName(), 0);
            versionCode = info.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Same lookup for versionName, returning "" on NameNotFoundException.
     */
    public static String getVersionName(Context ctx) {
        String versionName = "";
        try {
            PackageManager manager = ctx.getPackageManager();
            PackageInfo info = manager.getPackageInfo(ctx.getPackageName(), 0);
            versionName = info.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 比较两个年月的大小
     *
     * @return 1=前者大  2=前者小  0=相等
     */
    public static int isDateOneBigger(String str1, String str2) {
        // Only year and month are parsed, and DateFormat.parse(String) ignores text after the
        // pattern. So "2021-07-05" and "2021-07-20" compare as equal and return 0.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Date dt1 = null;
        Date dt2 = null;
        try {
            dt1 = sdf.parse(str1);
            dt2 = sdf.parse(str2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (dt1.getTime() > dt2.getTime()) {
            return 1;
        } else if (dt1.getTime() < dt2.getTime()) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * Reports str1 relative to str2 in Chinese: "小于" when earlier, "等于" when the same day and "大于"
     * when later. For example, "2021-01-01" against "2021-02-01" gives "小于".
     */
    public static String isDateOneBiggerDate(String str1, String str2) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date dt1 = null;
        Date dt2 = null;
        try {
            dt1 = sdf.parse(str1);
            dt2 = sdf.parse(str2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (dt1.getTime() < dt2.getTime()) {
            return "小于";
        } else if (dt1.getTime() == dt2.getTime()) {
            return "等于";
        } else {
            return "大于";
        }
    }

    /**
     * Same three results compared to the minute, with every field separated by "-", for example
     * "2021-07-05-08-30".
     */
    public static String isDateOneBiggerDateThree(String str1, String str2) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
        Date dt1 = null;
        Date dt2 = null;
        try {
            dt1 = sdf.parse(str1);
            dt2 = sdf.parse(str2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (dt1.getTime() < dt2.getTime()) {
            return "小于";
        } else if (dt1.getTime() == dt2.getTime()) {
            return "等于";
        } else {
            return "大于";
        }
    }

    /**
     * Compares WEEK_OF_YEAR of the given day with today's, so week boundaries follow the default
     * locale's first day of the week. A day that fails to parse returns false.
     */
    public static boolean isSameWeekWithToday(String day) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sdf.parse(day);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) {
            return false;
        }
        Calendar todayCalendar = Calendar.getInstance();
        Calendar dateCalendar = Calendar.getInstance();
        todayCalendar.setTime(new Date());
        dateCalendar.setTime(date);
        return todayCalendar.get(Calendar.WEEK_OF_YEAR) == dateCalendar.get(Calendar.WEEK_OF_YEAR);
    }

    /**
     * Callback for initDaHangHaiParams, called with the outcome of the parameter request.
     */
    public interface IDaHangHaiParamsCallback {
        void onResult(boolean isSuccess);
    }

    /**
     * Fetches a server timestamp, then requests remote parameters with it and BFYConfig's last
     * update time, reporting the result to callback. isNeedAudit is read before the request, so it
     * reflects whether "update_version" was empty at call time rather than after the refresh. The
     * callback runs before "isAudit" is written, so code inside it still sees the earlier
     * preference value.
     */
    public static void initDaHangHaiParams(IDaHangHaiParamsCallback callback) {
        boolean isNeedAudit = BFYConfig.getOtherParamsForKey("update_version", "").equals("");
        BFYRequest.getTimeStamp(new BFYRequestListener.TimeStampResult() {
            @Override
            public void onResult(boolean isSuccess, String tm) {
                if (isSuccess) {
                    BFYRequest.getParams(tm, BFYConfig.getLastUpdateTime(), new BFYRequestListener.GetParamsResult() {
                        @Override
                        public void onResult(boolean isSuccess) {
                            // Logs the refreshed "isNeedAmend" config value, on the
                            // timestamp-success path only.
                            Log.e("asfafa0", "asd= " + BFYConfig.getOtherParamsForKey("isNeedAmend", ""));
                            callback.onResult(isSuccess);
                            if (isNeedAudit) {
                                PreferenceUtil.put("isAudit", false);
                            }

                        }
                    });
                } else {
                    // When the timestamp request fails, the local clock in epoch seconds is used
                    // instead. The parameter request is still made, so callback is reached on both
                    // paths.
                    long ts = System.currentTimeMillis() / 1000;
                    BFYRequest.getParams(String.valueOf(ts), BFYConfig.getLastUpdateTime(), new BFYRequestListener.GetParamsResult() {
                        @Override
                        public void onResult(boolean getParamsSuccess) {
                            callback.onResult(getParamsSuccess);
                            if (isNeedAudit) {
                                PreferenceUtil.put("isAudit", false);
                            }

                        }
                    });
                }
            }
        });
    }

    /**
     * 首次申请通知日期的存储键
     */
    public static String FirstSetNotificationDate = "FirstSetNotificationDate";

    /**
     * Returns 0 when nothing has been stored yet, which isNotification treats as never prompted.
     */
    static public long getFirstSetNotificationDate() {
        return PreferenceUtil.getLong(FirstSetNotificationDate, 0);
    }

    static public void setFirstSetNotificationDate(long firstSetNotificationDate) {
        PreferenceUtil.putLong(FirstSetNotificationDate, firstSetNotificationDate);
    }

    /**
     * Returns true while notifications are enabled. Otherwise the first call stores the current
     * time and returns false, and later calls return true until 10 whole days have passed. After
     * that, a call returns false and stores a new time. A time stored 9.9 days ago gives
     * getTimeExpend 9 and so true.
     */
    static public boolean isNotification(FragmentActivity mContext) {
        if (NotificationManagerCompat.from(mContext).areNotificationsEnabled()) {
            return true;//已开启通知
        } else {
            long firstSetNotificationDate =  getFirstSetNotificationDate();
            if (firstSetNotificationDate != 0 && getTimeExpend(firstSetNotificationDate) < 10) {
                return true;//距离首次提醒未超过十天
            }
            setFirstSetNotificationDate(new Date().getTime());
            return false;
        }
    }

    /**
     * Only the exact stored value "zh" yields "zh"; a missing key or any other value, such as
     * "zh-CN", yields "en".
     */
    public static String localeLanguage() {
        String language = PreferenceUtil.getString("language", "");
        if (language.equals("zh")) {
            return "zh";
        } else {
            return "en";
        }
    }

    /**
     * Reads month and day from a "yyyy-MM-dd" string and drops their leading zeros. So
     * "2021-07-05" gives "7月5日" when localeLanguage is "zh" and "Jul.5" otherwise. Non-numeric
     * parts make Integer.parseInt throw NumberFormatException.
     */
    public static String transTodayToEnglish(String today) {
        String[] str = today.split("-");
        int month = Integer.parseInt(str[1]);
        String monthString = "";
        switch (month) {
            case 1:
                monthString = "Jan";
                break;
            case 2:
                monthString = "Feb";
                break;
            case 3:
                monthString = "Mar";
                break;
            case 4:
                monthString = "Apr";
                break;
            case 5:
                monthString = "May";
                break;
            case 6:
                monthString = "Jun";
                break;
            case 7:
                monthString = "Jul";
                break;
            case 8:
                monthString = "Aug";
                break;
            case 9:
                monthString = "Sep";
                break;
            case 10:
                monthString = "Oct";
                break;
            case 11:
                monthString = "Nov";
                break;
            case 12:
                monthString = "Dec";
                break;
        }
        if (localeLanguage().equals("zh")) {
            return month + "月" + Integer.parseInt(str[2]) + "日";
        } else {
            return monthString + "." + Integer.parseInt(str[2]);
        }
    }

    /**
     * 年月日去掉月和日前面的0
     * @param date        2020-07-20
     * @return 2020-7-20
     */
    public static String transDate(String date){
        // Integer.parseInt is what drops the zeros, so a non-numeric month or day throws
        // NumberFormatException. The year part is kept as given.
        String[] split = date.split("-");
        String month = split[1];
        String day = split[2];
        return split[0]+"-"+Integer.parseInt(month)+"-"+Integer.parseInt(day);
    }

    /**
     * Formats an instant in the default time zone, then localizes it. "zh" gives "2021年7月5日", and
     * other languages give month-day-year as "Jul.5.2021".
     */
    public static String getTimeToString(long time) {
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        String[] today = sf.format(d).split("-");
        if ("zh".equals(CommonUtil.localeLanguage())) {
            return today[0] + "年" + Integer.parseInt(today[1]) + "月" + Integer.parseInt(today[2]) + "日";
        } else {
            int month = Integer.parseInt(today[1]);
            String monthS = "";
            switch (month) {
                case 1:
                    monthS = "Jan";
                    break;
                case 2:
                    monthS = "Feb";
                    break;
                case 3:
                    monthS = "Mar";
                    break;
                case 4:
                    monthS = "Apr";
                    break;
                case 5:
                    monthS = "May";
                    break;
                case 6:
                    monthS = "Jun";
                    break;
                case 7:
                    monthS = "Jul";
                    break;
                case 8:
                    monthS = "Aug";
                    break;
                case 9:
                    monthS = "Sep";
                    break;
                case 10:
                    monthS = "Oct";
                    break;
                case 11:
                    monthS = "Nov";
                    break;
                case 12:
                    monthS = "Dec";
                    break;
            }
            return monthS + "." + Integer.parseInt(today[2]) + "." + Integer.parseInt(today[0]);
        }
    }

    /**
     * Expects the month as the second dash-separated part, as in "2021-07". "zh" gives "2021年7月"
     * and other languages "Jul.2021".
     */
    public static String transMonthOfYearToEnglish(String month) {
        String[] str = month.split("-");
        int monthInt = Integer.parseInt(str[1]);
        String monthS = "";
        switch (monthInt) {
            case 1:
                monthS = "Jan";
                break;
            case 2:
                monthS = "Feb";
                break;
            case 3:
                monthS = "Mar";
                break;
            case 4:
                monthS = "Apr";
                break;
            case 5:
                monthS = "May";
                break;
            case 6:
                monthS = "Jun";
                break;
            case 7:
                monthS = "Jul";
                break;
            case 8:
                monthS = "Aug";
                break;
            case 9:
                monthS = "Sep";
                break;
            case 10:
                monthS = "Oct";
                break;
            case 11:
                monthS = "Nov";
                break;
            case 12:
                monthS = "Dec";
                break;
        }
        if ("zh".equals(CommonUtil.localeLanguage())) {
            return str[0] + "年" + monthInt + "月";
        } else {
            return monthS + "." + str[0];
        }
    }

    /**
     * Unlike getTimeToString, the Chinese form keeps the day exactly as given while the English
     * form drops its zero. So "2021-07-05" gives "2021年7月05日" or "Jul.5.2021".
     */
    public static String transRecordTitleDayToEnglish(String date) {
        String[] today = date.split("-");
        int month = Integer.parseInt(today[1]);
        String monthS = "";
        switch (month) {
            case 1:
                monthS = "Jan";
                break;
            case 2:
                monthS = "Feb";
                break;
            case 3:
                monthS = "Mar";
                break;
            case 4:
                monthS = "Apr";
                break;
            case 5:
                monthS = "May";
                break;
            case 6:
                monthS = "Jun";
                break;
            case 7:
                monthS = "Jul";
                break;
            case 8:
                monthS = "Aug";
                break;
            case 9:
                monthS = "Sep";
                break;
            case 10:
                monthS = "Oct";
                break;
            case 11:
                monthS = "Nov";
                break;
            case 12:
                monthS = "Dec";
                break;
        }
        if ("zh".equals(CommonUtil.localeLanguage())) {
            return today[0] + "年" + month + "月" + today[2]+"日";
        } else {
            return monthS + "." + Integer.parseInt(today[2])+"."+today[0];
        }
    }

    /**
     * Keeps the first two characters of longer strings, so "123" gives "12". This is the opposite
     * of deldeteThree, which drops the first three.
     */
    public static String deldeteThreeAnother(String month){
        if (month.length() > 2) {
            return month.substring(0,2);
        }else {
            return month;
        }
    }

    /**
     * Only the month is used: "2021-07" gives "7月" for "zh" and the upper-case "JUL" otherwise.
     */
    public static String transMonthToEnglish(String month){
        String[] str = month.split("-");
        int monthInt = Integer.parseInt(str[1]);
        String monthS = "";
        switch (monthInt) {
            case 1:
                monthS = "Jan";
                break;
            case 2:
                monthS = "Feb";
                break;
            case 3:
                monthS = "Mar";
                break;
            case 4:
                monthS = "Apr";
                break;
            case 5:
                monthS = "May";
                break;
            case 6:
                monthS = "Jun";
                break;
            case 7:
                monthS = "Jul";
                break;
            case 8:
                monthS = "Aug";
                break;
            case 9:
                monthS = "Sep";
                break;
            case 10:
                monthS = "Oct";
                break;
            case 11:
                monthS = "Nov";
                break;
            case 12:
                monthS = "Dec";
                break;
        }
        if ("zh".equals(CommonUtil.localeLanguage())) {
            return monthInt + "月";
        } else {
            return monthS.toUpperCase();
        }
    }

    /**
     * Pads one-digit month and day parts of a dot-separated date with a zero, so "2021.7.5"
     * becomes "2021.07.05", undoing deleteMonthZero. The length checks allow for the leading empty
     * element some runtimes return from split("").
     */
    public static String addMonthZero(String s) {
        String[] output = s.split("\\.");
        String monthStr = output[1];
        String dateStr = output[2];
        String[] months = monthStr.split("");
        String[] dates = dateStr.split("");
        if (months[0].equals("")) {
            if (months.length == 2) {
                monthStr = "0" + months[1];
            }
        } else {
            if (months.length == 1) {
                monthStr = "0" + months[0];
            }
        }
        if (dates[0].equals("")) {
            if (dates.length == 2) {
                dateStr = "0" + dates[1];
            }
        } else {
            if (dates.length == 1) {
                dateStr = "0" + dates[0];
            }
        }
        s = output[0] + "." + monthStr + "." + dateStr;

        return s;
    }

    /**
     * Shows a short toast. It must run on a thread with a Looper, normally the main thread.
     */
    public static void showToast(Context context, String toast) {
        Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
    }

    /**
     * 将两张图上下拼接，下图宽度不足时用白色补齐
     */
    public static Bitmap toConformBitmap(Bitmap background, Bitmap foreground) {
        // Stacks foreground under background on a new bitmap as wide as background and as tall as
        // both together. A wider foreground is clipped at the right edge, and a narrower one
        // leaves a gap that is painted white. Both input bitmaps are recycled before returning, so
        // callers must not use them afterwards.
        int bgWidth = background.getWidth();
        int fgWidth = foreground.getWidth();
        int bgHeight = background.getHeight();
        int fgHeight = foreground.getHeight();
        //create the new blank bitmap 创建一个新的空白位图
        Bitmap newbmp = Bitmap.createBitmap(bgWidth, bgHeight + fgHeight, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(newbmp);
        //draw bg into
        cv.drawBitmap(background, 0, 0, null);//在 0，0坐标开始画入bg
        //draw fg into
        cv.drawBitmap(foreground, 0, bgHeight, null);//在 0，bgHeight的位置画入fg
        if (fgWidth < bgWidth) {//fg小于bg长度
            Bitmap bitmap = Bitmap.createBitmap(bgWidth - fgWidth, fgHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            cv.drawBitmap(bitmap, fgWidth, bgHeight, null);
        }
        //save all clip 保存
        cv.save();//保存
        //store 存储
        cv.restore();//存储
        background.recycle();
        foreground.recycle();
        return newbmp;
    }


    /**
     * Null or empty content returns "" without hashing. The bytes come from getBytes() in the
     * platform default charset, which is UTF-8 on Android.
     */
    public static String md5(String content) {
        if (TextUtils.isEmpty(content)) return "";
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("MD5").digest(content.getBytes());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : hash) {
            // toHexString drops leading zeros, so each byte below 0x10 gets an explicit "0". For
            // example, byte 0x0A becomes "0a", which keeps the digest at 32 hex characters.
            if ((b & 0xFF) < 0x10) hex.append("0");
            hex.append(Integer.toHexString(b & 0xFF));
        }
        return hex.toString();
    }

    /**
     * prepare() loads the source synchronously and blocks the calling thread until the media is
     * ready, which for a remote url includes network time. The player is released on both paths,
     * and any failure leaves duration at 0.
     */
    public static String getDurationText(String url) {
        String time = "";
        int duration = 0;
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepare();
            duration = mediaPlayer.getDuration();
            mediaPlayer.release();
        } catch (Exception e) {
            Log.e("3123413", "getDurationText: " + e.toString());
            mediaPlayer.release();
        }
        int i = duration / 1000;
        // A "00:0M:SS" string: 125000 ms gives "00:02:05", and a failed load gives "00:00:00".
        time = "00:0" + i / 60 + ":" + (i % 60 < 10 ? "0" + i % 60 : i % 60);
        return time;
    }

    /**
     * 视图转Bitmap
     *
     * @param view
     * @return
     */
    public static Bitmap viewConversionBitmap(View view) {
        // Uses the view's current size, so the view must already be laid out; a zero width or
        // height makes createBitmap throw IllegalArgumentException. view.layout sets the view's
        // bounds to start at 0,0 with that same size before it draws into the canvas.
        int w = view.getWidth();
        int h = view.getHeight();

        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        view.layout(0, 0, w, h);
        view.draw(c);
        return bmp;
    }
}
