/*
 * Returns a new Date holding the time of the call.
 */
package xyz.ixvarex.common.util.date;

import java.util.Date;

/**
 * 日期工具
 */
public class DateUtil {

    /** 当前时间 */
    public static Date date() {
        return new Date();
    }
}
