/*
 * Authenticates each request once from its token header. It checks the JWT's signature and expiry
 * against the configured key, then loads the user stored against that exact token and puts the
 * user into the security context with its authorities. A missing, invalid or unknown token leaves
 * the request unauthenticated. The chain always continues, so the authorization step decides the
 * outcome.
 */
package xyz.ixvarex.upms.security.filter;

import io.jsonwebtoken.JwtException;
import io.jsonwebtoken.Jwts;

import java.io.IOException;

import javax.annotation.Resource;
import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Component;
import org.springframework.web.filter.OncePerRequestFilter;

import xyz.ixvarex.upms.config.AdditionalProperties;
import xyz.ixvarex.upms.security.dto.SecurityUser;
import xyz.ixvarex.upms.service.ISysUserService;

/**
 * 令牌认证过滤器
 * 请求头 token 中的 JWT 校验签名和有效期后，按 token 查询登录用户
 */
@Component
public class TokenAuthFilter extends OncePerRequestFilter {

	private static final Logger log = LoggerFactory.getLogger("exception");

	/**
	 * 请求头名称
	 */
	private static final String TOKEN_HEADER = "token";

	@Resource
	private ISysUserService sysUserServiceImpl;
	@Resource
	private AdditionalProperties additionalProperties;

	@Override
	protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain chain) throws ServletException, IOException {
		String token = request.getHeader(TOKEN_HEADER);
		if (token != null) {
			try {
				// Parsing is used only as a check and its claims are discarded. The user is found
				// by the token string itself, so a correctly signed token that is not a user's
				// stored token finds no one.
				Jwts.parser().setSigningKey(additionalProperties.getAccess().getSignKey()).parseClaimsJws(token);
				SecurityUser user = sysUserServiceImpl.getUserByToken(token);
				if (user != null) {
					SecurityContextHolder.getContext().setAuthentication(new UsernamePasswordAuthenticationToken(user, null, user.getAuthorities()));
				}
			} catch (JwtException | IllegalArgumentException e) {
				// A bad signature, an expired token or an empty value is logged at debug level and
				// otherwise ignored.
				log.debug("token 无效: {}", e.getMessage());
			}
		}
		chain.doFilter(request, response);
	}
}
