/*
 * Answers requests that need a login but arrive without one, handing ResponseUtil.out a failed
 * Result with code 307 and a message.
 */
package xyz.ixvarex.upms.security.handler;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.core.AuthenticationException;
import org.springframework.security.web.AuthenticationEntryPoint;
import org.springframework.stereotype.Component;

import xyz.ixvarex.common.response.Result;
import xyz.ixvarex.common.util.io.ResponseUtil;

/**
 * 用户未登录时
 *
 */
@Component
public class AuthEntryPoint implements AuthenticationEntryPoint {
    @Override
    public void commence(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, AuthenticationException e) throws IOException, ServletException {
        Result<String> result;
        // The exception's own message is used when Spring supplies one; the fixed not-logged-in
        // text covers only a null exception.
        if (e != null) {
            result = Result.fail(307, e.getMessage());
        } else {
            result = Result.fail(307, "未登录,请先进行登录");
        }
        ResponseUtil.out(httpServletResponse, result);
    }
}
