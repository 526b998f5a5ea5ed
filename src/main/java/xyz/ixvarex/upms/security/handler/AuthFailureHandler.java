/*
 * Reports a failed login by wrapping the AuthenticationException's message in a failed Result,
 * with no explicit code, and writing it out through ResponseUtil.out.
 */
package xyz.ixvarex.upms.security.handler;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.core.AuthenticationException;
import org.springframework.security.web.authentication.AuthenticationFailureHandler;
import org.springframework.stereotype.Component;

import xyz.ixvarex.common.response.Result;
import xyz.ixvarex.common.util.io.ResponseUtil;

/**
 * 登录失败
 *
 */
@Component
public class AuthFailureHandler implements AuthenticationFailureHandler {
    @Override
    public void onAuthenticationFailure(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, AuthenticationException e) throws IOException, ServletException {
        // When the failure comes from AuthServiceProvider.authenticate, this is its
        // BadCredentialsException text, so an unknown user and a wrong password read the same.
        Result<?> result = Result.fail(e.getMessage());
        ResponseUtil.out(httpServletResponse, result);
    }
}
