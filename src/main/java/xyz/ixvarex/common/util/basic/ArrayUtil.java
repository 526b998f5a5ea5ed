package xyz.ixvarex.common.util.basic;

/**
 * 数组工具
 */
public class ArrayUtil {

    /** 数组为 null 或为空 */
    public static boolean isEmpty(Object[] array) {
        // Null counts as empty, so callers need no separate null check.
        return array == null || array.length == 0;
    }
}
