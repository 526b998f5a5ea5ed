/*
 * Builds the Spring Security filter chain from beans defined elsewhere. The JSON login filter
 * takes the place of form login, and token authentication runs just before it. A URI-based manager
 * authorizes every request. Authentication failures, denied access and logout each answer through
 * their own handler.
 */
package xyz.ixvarex.upms.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.web.SecurityFilterChain;
import org.springframework.security.web.authentication.UsernamePasswordAuthenticationFilter;

import xyz.ixvarex.upms.security.filter.AuthProcessingFilter;
import xyz.ixvarex.upms.security.filter.TokenAuthFilter;
import xyz.ixvarex.upms.security.handler.AuthEntryPoint;
import xyz.ixvarex.upms.security.handler.NoAccessHandler;
import xyz.ixvarex.upms.security.handler.SuccessfulLogoutHandler;
import xyz.ixvarex.upms.security.support.UriAuthorizationManager;

/**
 * Spring Security 配置
 */
@Configuration
public class SecurityConfig {

	/**
	 * 过滤器链：JSON 登录、令牌认证、按地址校验权限、登出
	 */
	@Bean
	public SecurityFilterChain securityFilterChain(HttpSecurity http,
												   AuthProcessingFilter authProcessingFilter,
												   TokenAuthFilter tokenAuthFilter,
												   AuthEntryPoint authEntryPoint,
												   NoAccessHandler noAccessHandler,
												   SuccessfulLogoutHandler successfulLogoutHandler,
												   UriAuthorizationManager uriAuthorizationManager) throws Exception {
		// addFilterAt puts the login filter in the form-login slot, and addFilterBefore runs the
		// token filter ahead of that slot, so a token sets the authentication first. Callers who
		// are not logged in go to the entry point; denied callers go to the access handler.
		http.csrf().disable()
				.addFilterAt(authProcessingFilter, UsernamePasswordAuthenticationFilter.class)
				.addFilterBefore(tokenAuthFilter, UsernamePasswordAuthenticationFilter.class)
				.authorizeHttpRequests(auth -> auth.anyRequest().access(uriAuthorizationManager))
				.exceptionHandling(ex -> ex.authenticationEntryPoint(authEntryPoint).accessDeniedHandler(noAccessHandler))
				.logout(logout -> logout.logoutSuccessHandler(successfulLogoutHandler));
		return http.build();
	}
}
