package xyz.ixvarex.common.util.encrypt;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

/**
 * 密码工具
 */
public class PasswordUtil {

    /**
     * 校验密码：encrypted 为 password + salt 的 SHA-256 小写十六进制
     *
     * @param password  明文密码
     * @param encrypted 已加密的密码
     * @param salt      盐
     * @return 是否一致
     */
    public static boolean isValidPassword(String password, String encrypted, String salt) throws NoSuchAlgorithmException {
        // The salt goes after the password. A null salt is appended as the text "null".
        byte[] digest = MessageDigest.getInstance("SHA-256").digest((password + salt).getBytes(StandardCharsets.UTF_8));
        // The comparison is case-sensitive, so the stored value must be lowercase hex like
        // HexFormat.of() output.
        return HexFormat.of().formatHex(digest).equals(encrypted);
    }
}
