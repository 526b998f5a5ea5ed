/*
 * Checks a username and password login and, on success, issues a signed JWT. authenticate loads
 * the user through ISysUserService and compares the password with the stored hash and salt via
 * PasswordUtil. It then builds an HS512 token holding the role codes and expiring after the
 * configured minutes. The token and login time are saved with updateState, password and salt are
 * blanked, and the result is an authenticated token whose principal is the SecurityUser that
 * AuthSuccessHandler reads.
 */
package xyz.ixvarex.upms.security.support;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.security.NoSuchAlgorithmException;
import java.util.Date;

import javax.annotation.Resource;

import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.stereotype.Component;

import xyz.ixvarex.common.util.date.DateUtil;
import xyz.ixvarex.common.util.encrypt.PasswordUtil;
import xyz.ixvarex.upms.config.AdditionalProperties;
import xyz.ixvarex.upms.entity.sys.SysUser;
import xyz.ixvarex.upms.security.dto.SecurityUser;
import xyz.ixvarex.upms.service.ISysUserService;

@Component
public class AuthServiceProvider implements AuthenticationProvider {
    @Resource
    private ISysUserService sysUserServiceImpl;
    @Resource
    private AdditionalProperties additionalProperties;

    @Override
    public Authentication authenticate(Authentication authentication) throws AuthenticationException {
        // Both are cast to String, so a principal or credentials object of another type ends in
        // ClassCastException.
        String username = (String) authentication.getPrincipal();
        String password = (String) authentication.getCredentials();

        SecurityUser userInfo = (SecurityUser) sysUserServiceImpl.loadUserByUsername(username);
        if (userInfo == null) throw new BadCredentialsException("用户名或密码不正确");
        SysUser user = userInfo.getCurrentUserInfo();

        try {
            boolean res = PasswordUtil.isValidPassword(password, userInfo.getPassword(), userInfo.getCurrentUserInfo().getSalt());
            if (!res) {
                throw new BadCredentialsException("用户名或密码不正确");
            }
        } catch (NoSuchAlgorithmException e) {
            // A missing hash algorithm is turned into BadCredentialsException so that it reaches
            // the login-failure path.
            throw new BadCredentialsException("密码所使用的加密算法不存在");
        }

        String roleCodes = userInfo.getRoleCodes();
        // JWT，过期时间以分钟配置，未配置或非正数时默认 30 分钟
        Integer intExpiration = additionalProperties.getAccess().getTokenExpireTime();
        // Only a positive setting is used: 60 gives now plus 3,600,000 ms, while null, 0 or -5
        // give now plus 1,800,000 ms.
        Date expiration = new Date(((intExpiration != null) && (intExpiration != 0) && (intExpiration >= 0)) ?
                (System.currentTimeMillis() + intExpiration * 60 * 1000L) :
                (System.currentTimeMillis() + 30 * 60 * 1000L));
        String jwt = Jwts
                .builder()
                .claim("role_login", roleCodes)
                .setSubject(authentication.getName())
                .setExpiration(expiration)
                .signWith(SignatureAlgorithm.HS512, additionalProperties.getAccess().getSignKey())
                .compact();

        // 用户登录操作更新登录时间
        user.setToken(jwt);
        user.setLoginTime(DateUtil.date());
        // This save runs before password and salt are blanked below; the blanked user is what the
        // returned principal carries.
        sysUserServiceImpl.updateState(user);
        user.setPassword("");
        user.setSalt("");

        userInfo.setCurrentUserInfo(user);

        return new UsernamePasswordAuthenticationToken(userInfo, password, userInfo.getAuthorities());
    }

    @Override
    public boolean supports(Class<?> aClass) {
        // Returning true means this provider is offered every kind of Authentication.
        return true;
    }
}
