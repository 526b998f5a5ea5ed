/*
 * Builds the uniform response envelope: a numeric code, a message and optional data. The factories
 * default to code 200 for success and 500 for failure. Null fields are left out of the JSON, so a
 * result built without data has no data key.
 */
package xyz.ixvarex.common.response;

import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 统一返回结果
 *
 * @param <T> 数据类型
 */
@Data
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Result<T> {

    private int code;

    private String msg;

    private T data;

    /** 成功，代码 200 */
    public static <T> Result<T> success(String msg, T data) {
        return new Result<>(200, msg, data);
    }

    /** 成功，自定义代码 */
    public static <T> Result<T> success(int code, String msg) {
        return new Result<>(code, msg, null);
    }

    /** 失败，代码 500 */
    public static <T> Result<T> fail(String msg) {
        return fail(500, msg);
    }

    /** 失败，自定义代码 */
    public static <T> Result<T> fail(int code, String msg) {
        return new Result<>(code, msg, null);
    }
}
