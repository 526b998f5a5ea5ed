package xyz.ixvarex.common.util.json;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * JSON 工具
 */
public class JsonUtil {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * JSON 字符串转对象
     *
     * @param json  JSON 字符串
     * @param clazz 对象类型
     * @return 对象
     */
    public static <T> T jsonToBean(String json, Class<T> clazz) throws JsonProcessingException {
        // Malformed JSON or properties unknown to clazz throw, because the mapper keeps Jackson
        // defaults.
        return MAPPER.readValue(json, clazz);
    }
}
