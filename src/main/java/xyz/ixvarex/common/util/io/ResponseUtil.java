/*
 * Writes a Result straight to a servlet response as UTF-8 JSON, using one shared ObjectMapper.
 */
package xyz.ixvarex.common.util.io;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServletResponse;

import org.springframework.http.MediaType;

import xyz.ixvarex.common.response.Result;

/**
 * 响应输出工具
 */
public class ResponseUtil {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * 以 UTF-8 JSON 输出结果
     *
     * @param response 响应
     * @param result   结果
     */
    public static void out(HttpServletResponse response, Result<?> result) throws IOException {
        // The encoding and content type are set before the body is written, because they have no
        // effect once response output has begun.
        response.setCharacterEncoding(StandardCharsets.UTF_8.name());
        response.setContentType(MediaType.APPLICATION_JSON_VALUE);
        MAPPER.writeValue(response.getOutputStream(), result);
    }
}
