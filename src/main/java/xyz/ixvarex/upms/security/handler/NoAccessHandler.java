/*
 * Replies to an authenticated request that lacks permission with a Result built by Result.success,
 * carrying code 300 and a fixed no-permission message, written through ResponseUtil.out.
 */
package xyz.ixvarex.upms.security.handler;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.access.AccessDeniedException;
import org.springframework.security.web.access.AccessDeniedHandler;
import org.springframework.stereotype.Component;

import xyz.ixvarex.common.response.Result;
import xyz.ixvarex.common.util.io.ResponseUtil;

/**
 * 没有访问权限
 *
 */
@Component
public class NoAccessHandler implements AccessDeniedHandler {
    @Override
    public void handle(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, AccessDeniedException e) throws IOException, ServletException {
        // Every denial gets this same text; the exception's message does not reach the client.
        Result<String> result = Result.success(300, "没有权限操作");
        ResponseUtil.out(httpServletResponse, result);
    }
}
