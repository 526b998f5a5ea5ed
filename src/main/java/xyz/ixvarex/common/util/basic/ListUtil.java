/*
 * Null-safe emptiness check: both null and a list with no elements count as empty.
 */
package xyz.ixvarex.common.util.basic;

import java.util.List;

/**
 * 列表工具
 */
public class ListUtil {

    /** 列表为 null 或为空 */
    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
