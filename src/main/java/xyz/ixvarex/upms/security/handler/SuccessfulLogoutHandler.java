/*
 * Replies to a completed logout with a Result from Result.success, carrying code 303 and a fixed
 * logged-out message, written through ResponseUtil.out.
 */
package xyz.ixvarex.upms.security.handler;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.core.Authentication;
import org.springframework.security.web.authentication.logout.LogoutSuccessHandler;
import org.springframework.stereotype.Component;

import xyz.ixvarex.common.response.Result;
import xyz.ixvarex.common.util.io.ResponseUtil;

/**
 * 登出成功
 *
 */
@Component
public class SuccessfulLogoutHandler implements LogoutSuccessHandler {
    @Override
    public void onLogoutSuccess(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, Authentication authentication) throws IOException, ServletException {
        // The reply is the same for every logout; nothing from the Authentication, which Spring
        // may pass as null when no one was logged in, goes into it.
        Result<String> result = Result.success(303, "用户已退出登录");
        ResponseUtil.out(httpServletResponse, result);
    }
}
