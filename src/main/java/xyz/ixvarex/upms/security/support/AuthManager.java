/*
 * Authentication manager that passes each login attempt to AuthServiceProvider and returns its
 * result, or lets its exception through unchanged.
 */
package xyz.ixvarex.upms.security.support;

import javax.annotation.Resource;

import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.stereotype.Component;

/**
 * 登录认证管理器，交由 AuthServiceProvider 校验用户名和密码
 */
@Component
public class AuthManager implements AuthenticationManager {
    /**
     * Field-injected, so the provider exists only in a Spring-wired instance.
     */
    @Resource
    private AuthServiceProvider authServiceProvider;

    @Override
    public Authentication authenticate(Authentication authentication) throws AuthenticationException {
        return authServiceProvider.authenticate(authentication);
    }
}
