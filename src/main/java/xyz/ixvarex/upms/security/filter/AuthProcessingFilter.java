/*
 * Authenticates POST /login requests that carry a JSON body. The body is parsed into a SysUser,
 * and its username and password go into a token with request details attached. The token is passed
 * to the injected AuthManager, and the constructor wires in the success and failure handlers. A
 * request whose content type lacks application/json gets an AuthenticationServiceException, which
 * the superclass passes to the failure handler.
 */
package xyz.ixvarex.upms.security.filter;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.MediaType;
import org.springframework.security.authentication.AuthenticationServiceException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.web.authentication.AbstractAuthenticationProcessingFilter;
import org.springframework.security.web.util.matcher.AntPathRequestMatcher;
import org.springframework.stereotype.Component;

import xyz.ixvarex.common.request.RequestWrapper;
import xyz.ixvarex.common.response.Result;
import xyz.ixvarex.common.util.io.ResponseUtil;
import xyz.ixvarex.common.util.json.JsonUtil;
import xyz.ixvarex.upms.entity.sys.SysUser;
import xyz.ixvarex.upms.security.handler.AuthFailureHandler;
import xyz.ixvarex.upms.security.handler.AuthSuccessHandler;
import xyz.ixvarex.upms.security.support.AuthManager;

/**
 * 登录控制器过滤器
 * 只处理ContentType为application/json的请求
 */

@Component
public class AuthProcessingFilter extends AbstractAuthenticationProcessingFilter {

	/**
	 * Logs under the category name "exception", not the class name.
	 */
	private static final Logger log = LoggerFactory.getLogger("exception");

	public AuthProcessingFilter(AuthManager authManager,
								AuthSuccessHandler authSuccessHandler,
								AuthFailureHandler authFailureHandler) {
		// Only POST /login reaches attemptAuthentication; every other request continues down the
		// filter chain.
		super(new AntPathRequestMatcher("/login", "POST"));
		setAuthenticationManager(authManager);
		setAuthenticationSuccessHandler(authSuccessHandler);
		setAuthenticationFailureHandler(authFailureHandler);
	}

	@Override
	public Authentication attemptAuthentication(HttpServletRequest request, HttpServletResponse response) throws AuthenticationException, IOException, ServletException {
		// A contains check, so "application/json;charset=UTF-8" also matches.
		if (request.getContentType() != null && request.getContentType().contains(MediaType.APPLICATION_JSON_VALUE)) {
			UsernamePasswordAuthenticationToken authRequest = null;
			try {
				RequestWrapper wrappedRequest = new RequestWrapper(request);
				SysUser user = JsonUtil.jsonToBean(wrappedRequest.getRequestBody(),SysUser.class);
				authRequest = new UsernamePasswordAuthenticationToken(user.getUsername(), user.getPassword(), null);
				authRequest.setDetails(this.authenticationDetailsSource.buildDetails(wrappedRequest));
			} catch (Exception e) {
				// Any exception while parsing or building the token is written straight to the
				// response as Result.fail. Returning null then tells the superclass that
				// authentication is incomplete, so neither handler runs.
				log.error(e.getMessage(), e);
				ResponseUtil.out(response, Result.fail(e.getMessage()));
				return null;
			}
			// This call sits outside the try, so an AuthenticationException from the manager
			// propagates to the superclass, which invokes the failure handler.
			return this.getAuthenticationManager().authenticate(authRequest);
		} else {
			// A missing content type (null) also ends up here.
			throw new AuthenticationServiceException("请求头类型不支持: " + request.getContentType());
		}
	}
}
